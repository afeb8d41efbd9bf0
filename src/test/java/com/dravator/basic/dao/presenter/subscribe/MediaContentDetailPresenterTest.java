package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** A media account's article detail (MP/content/getContentDetailV2) reaches the detail view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaContentDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void mediaArticleDetailReachesTheView() throws InterruptedException {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId("1001");
        List<Object[]> calls = LogicServiceRun.viewCalls(MediaContentDetailWrapper.View.class, MediaContentDetailPresenter::new,
                p -> p.requestContentDetail(params));

        assertEquals("handleContentDetail", calls.get(0)[0]);
        assertEquals("1001", ((MediaBean) calls.get(0)[1]).getId());
    }
}
