/*
 * Checks that RftWithOutLivePresenter.requestProgramList, given a channel id and page, passes the
 * channel's programmes to the view as a ChoiceListResult. The request runs through
 * LogicServiceRun.viewCalls against the server StubServerSetup configures, and only the first view
 * callback is inspected.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A radio/TV channel without a live stream lists the channel's programmes (RFT/getChannelProgramList). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftWithOutLivePresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test, so the request below reaches the configured server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void channelListsItsProgrammes() throws InterruptedException {
        ProgramListParams params = new ProgramListParams();
        params.setChannelId("r1");
        // Page size is left unset here, unlike in the other list tests of this package.
        params.setPageNum(1);
        List<Object[]> calls = LogicServiceRun.viewCalls(RftWithOutLiveWrapper.View.class, RftWithOutLivePresenter::new,
                presenter -> presenter.requestProgramList(params));

        // The first callback must be the list handler; an error callback would fail here before
        // the list is read.
        assertEquals("handleChoiceListResult", calls.get(0)[0]);
        List<String> ids = new ArrayList<>();
        for (ProgramBean programme : ((ChoiceListResult) calls.get(0)[1]).getList()) {
            ids.add(programme.getId());
        }
        // Only ids are compared, in order, so p1 must come before p2.
        assertEquals(List.of("p1", "p2"), ids);
    }
}
