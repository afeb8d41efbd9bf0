/*
 * Runs NewsDetailPresenter and NewsDetailActivityPresenter against the stub server through
 * LogicServiceRun and checks the first view call each one produces. Praising article 1001 must
 * reach handleAddPraise and also mark the item in InteractionCache. Collecting article 9999 must
 * come back as handleError with the server's code and message. Loading 1001's detail and its
 * read-aloud text must both carry the same title.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;

import app.repository.InteractionCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** A detail page loads and praises an article; the request runs in ALogicService and the reply reaches the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void praiseRunsInLogicServiceAndReplyReachesTheView() throws InterruptedException {
        NewsAddPraiseParams params = new NewsAddPraiseParams();
        params.setId("1001");
        List<Object[]> calls = LogicServiceRun.viewCalls(DetailWrapper.View.class, NewsDetailPresenter::new,
                presenter -> presenter.addPraise(params));

        assertEquals("handleAddPraise", calls.get(0)[0]);
        NewsPraiseBean praised = (NewsPraiseBean) calls.get(0)[1];
        assertTrue(praised.isSuccess());
        assertEquals("1001", praised.getId());
        // containsItem is compared with the int 1, not a boolean, for the praised-news type and id
        // 1001, so the praise must also reach the local cache.
        assertEquals(1, InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_NEWS, "1001"));
    }

    @Test
    public void collectingMissingArticleReportsServerMessageToTheView() throws InterruptedException {
        AddCollectParams params = new AddCollectParams();
        params.setContentId("9999");
        List<Object[]> calls = LogicServiceRun.viewCalls(DetailWrapper.View.class, NewsDetailPresenter::new,
                presenter -> presenter.addCollect(params));

        // The arguments are read by position: [1] is true, [3] the server code 500 and [4] its
        // message, while [2] is not checked.
        assertEquals("handleError", calls.get(0)[0]);
        assertEquals(true, calls.get(0)[1]);
        assertEquals(500, calls.get(0)[3]);
        assertEquals("内容不存在或已下线", calls.get(0)[4]);
    }

    @Test
    public void articleDetailReachesTheViewWithItsTitle() throws InterruptedException {
        NewsDetailParams params = new NewsDetailParams();
        params.setId("1001");
        params.setContentType(1);
        List<Object[]> calls = LogicServiceRun.viewCalls(DetailWrapper.View.class, NewsDetailPresenter::new,
                presenter -> presenter.requestNewsDetailResult(params));

        assertEquals("handleNewsDetailResult", calls.get(0)[0]);
        assertEquals("示例市新建三座城市公园本月开放",
                ((NewsDetailResult) calls.get(0)[1]).getArticleDetailResult().getTitle());
    }

    /** Read aloud asks for the text by "<id>_<contentType>", as the detail page builds it. */
    @Test
    public void readAloudGetsTheArticlesText() throws InterruptedException {
        GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
        // String.format gives 1001_1, the same id and content type as the detail request above.
        params.setIds(String.format("%s_%d", "1001", 1));
        List<Object[]> calls = LogicServiceRun.viewCalls(NewsDetailActivityWrapper.View.class, NewsDetailActivityPresenter::new,
                p -> p.requestArticlesTxtInfo(params));

        assertEquals("handleArticlesTxtInfo", calls.get(0)[0]);
        // The first text entry's title equals the detail title, so both requests reach the same
        // article.
        assertEquals("示例市新建三座城市公园本月开放", ((GetArticlesTxtInfoResponse) calls.get(0)[1]).getList().get(0).getTitle());
    }
}
