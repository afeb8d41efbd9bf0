package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** Job 41: the VOD programme detail screen loads its programme (RFT/getProgramDetail) through ALogicService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProgramVodDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void programmeDetailReachesTheView() throws InterruptedException {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId("p1");
        List<Object[]> calls = LogicServiceRun.viewCalls(ProgramVodDetailWrapper.View.class, ProgramVodDetailPresenter::new,
                p -> p.requestRTFProgramInfo(params));

        assertEquals("handleRTFLiveInfo", calls.get(0)[0]);
        RTFLiveInfoResult programme = (RTFLiveInfoResult) calls.get(0)[1];
        assertEquals("p1", programme.getId());
        assertEquals("示例新闻联播", programme.getProgramName());
    }
}
