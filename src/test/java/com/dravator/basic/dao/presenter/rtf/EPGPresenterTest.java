package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** Job 39: the programme guide of a radio channel on a chosen day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EPGPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void guideListsTheChannelsProgrammesOfTheDay() throws InterruptedException {
        EPGParams params = new EPGParams();
        params.setChannelId("r2");
        params.setDateTime("2024-06-03");
        List<Object[]> calls = LogicServiceRun.viewCalls(EPGWrapper.View.class, EPGPresenter::new,
                presenter -> presenter.requestEPG(params));

        assertEquals("handleEPGResult", calls.get(0)[0]);
        EPGResult epg = (EPGResult) calls.get(0)[1];
        assertEquals("示例交通广播", epg.getChannelName());
        assertEquals("2024-06-03", epg.getDateTime());
        List<String> titles = new ArrayList<>();
        for (EPGBean programme : epg.getList()) {
            titles.add(programme.getTitle());
        }
        assertEquals(List.of("早高峰路况", "音乐时间", "晚高峰路况", "夜听"), titles);
    }
}
