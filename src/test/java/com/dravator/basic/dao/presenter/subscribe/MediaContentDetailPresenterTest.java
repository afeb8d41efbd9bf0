/*
 * Checks two paths of MediaContentDetailPresenter. A content-detail request runs against the
 * server StubServerSetup configures and reaches handleContentDetail. A reply fed straight into
 * handleSuccessReply under GetRelatedRecomListLogic's class name reaches handleRelatedContent.
 * Both use LogicServiceRun.viewCalls and read the first view callback.
 */
package com.dravator.basic.dao.presenter.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A media account's article detail (MP/content/getContentDetailV2) reaches the detail view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaContentDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void mediaArticleDetailReachesTheView() throws InterruptedException {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId("1001");
        List<Object[]> calls = LogicServiceRun.viewCalls(MediaContentDetailWrapper.View.class, MediaContentDetailPresenter::new,
                p -> p.requestContentDetail(params));

        assertEquals("handleContentDetail", calls.get(0)[0]);
        // The detail comes back as a MediaBean whose id equals the requested content id.
        assertEquals("1001", ((MediaBean) calls.get(0)[1]).getId());
    }

    @Test
    public void relatedContentReachesTheView() throws InterruptedException {
        GetRelatedRecomListParams params = new GetRelatedRecomListParams();
        params.setContentId("1001");
        // A reply built by hand, holding one item with id 1002.
        NewsContentResult reply = new NewsContentResult();
        reply.setList(new ArrayList<>(List.of(new NewsItemBean("1002", 1))));
        List<Object[]> calls = LogicServiceRun.viewCalls(MediaContentDetailWrapper.View.class, MediaContentDetailPresenter::new,
                p -> p.handleSuccessReply(GetRelatedRecomListLogic.class.getName(), reply, params));

        // The reply must be routed to handleRelatedContent, not to the detail handler.
        assertEquals("handleRelatedContent", calls.get(0)[0]);
        // The reply's first item comes through with its id unchanged.
        assertEquals("1002", ((NewsContentResult) calls.get(0)[1]).getList().get(0).getId());
    }
}
