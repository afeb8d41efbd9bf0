/*
 * Asks NewsListPresenter for page 1, ten items, of channel 101 from the stub server and checks
 * that the first view call is handleNewsListResponse with the channel's topic as its first row.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServerSetup;

/** The news flash page asks NewsListPresenter for a channel's first page and the list reaches the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void channelPageReachesTheView() throws InterruptedException {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("101");
        params.setPageNum(1);
        params.setPageSize(10);
        // The test reads the returned list as view calls, each a method name followed by its
        // arguments.
        List<Object[]> calls = LogicServiceRun.viewCalls(NewsListWrapper.View.class, NewsListPresenter::new,
                presenter -> presenter.requestNewsList(params));

        assertEquals("handleNewsListResponse", calls.get(0)[0]);
        // Only the first row's title is asserted, so the order of the rows after it is not pinned
        // here.
        NewsContentResult page = (NewsContentResult) calls.get(0)[1];
        // newest first: the channel's topic (its short title), then its articles
        assertEquals("城市更新", page.getList().get(0).getTitle());
    }
}
