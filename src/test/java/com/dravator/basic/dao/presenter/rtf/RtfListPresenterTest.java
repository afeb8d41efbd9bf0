/*
 * Checks that RtfListPresenter.requestVodProgramList, given a type and paging, gives the view a
 * VodProgramListResult whose episodes carry ids and period text. The call runs through
 * LogicServiceRun.viewCalls against the server StubServerSetup configures, and the first recorded
 * callback is read.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The radio/TV tab (RtfLiveFragment) lists the featured programmes' episodes of its type, newest first (RFT/getFeaturedPrograms), each with its period in the form VodListAdapter reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RtfListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test so the request goes to the configured server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void radioTabListsTheFeaturedEpisodes() throws InterruptedException {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(1);
        params.setPageSize(10);
        params.setProgramId("");
        // The type selects which featured episodes come back; the expected list below holds for
        // this value.
        params.setType(2);
        List<Object[]> calls = LogicServiceRun.viewCalls(RtfListWrapper.View.class, RtfListPresenter::new,
                p -> p.requestVodProgramList(params));

        assertEquals("handleVodProgramList", calls.get(0)[0]);
        List<String> episodes = new ArrayList<>();
        for (VodProgramBean episode : ((VodProgramListResult) calls.get(0)[1]).getList()) {
            // Id and period are joined so a single comparison checks both per episode.
            episodes.add(episode.getId() + " " + episode.getPeriod());
        }
        // The period is compared as its full date-time text, so a change to its format in the
        // response fails here.
        assertEquals(List.of("v31 2024-06-03 20:00:00"), episodes);
    }
}
