/*
 * Checks that RftProgramVodListPresenter.requestVodProgramSnippetList delivers an episode's clips
 * to its view, with the app pointed at the server StubServerSetup configures.
 * LogicServiceRun.viewCalls builds the presenter around a recorder of
 * RftProgramVodListWrapper.View, runs the request and returns the view callbacks. The test then
 * reads the first callback's method name and argument.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The VOD detail with comments lists the clips cut from the chosen episode (RFT/getCameoList). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftProgramVodListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before any test in the class, so every request made below goes to the server
        // StubServerSetup sets up.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void episodeListsItsClips() throws InterruptedException {
        VodSnippetListParams params = new VodSnippetListParams();
        params.setPageNum(1);
        params.setPageSize(10);
        params.setPid("v12");
        params.setProgramId("p1");
        // The assertions read entry 0 as the first view callback, with the method name at index 0
        // and its first argument at index 1.
        List<Object[]> calls = LogicServiceRun.viewCalls(RftProgramVodListWrapper.View.class, RftProgramVodListPresenter::new,
                p -> p.requestVodProgramSnippetList(params));

        assertEquals("handleVodProgramSnippetList", calls.get(0)[0]);
        List<String> clips = new ArrayList<>();
        // Each clip becomes "title pid", so one list comparison checks both fields and their
        // order.
        for (VodProgramBean clip : ((VodProgramListResult) calls.get(0)[1]).getList()) {
            clips.add(clip.getTitle() + " " + clip.getPid());
        }
        // Both clips carry v12, the pid the request sent.
        assertEquals(List.of("片段：城市公园开园 v12", "片段：夏季防汛部署 v12"), clips);
    }
}
