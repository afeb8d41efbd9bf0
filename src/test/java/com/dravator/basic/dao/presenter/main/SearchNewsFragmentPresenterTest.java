/*
 * Runs two searches through SearchNewsFragmentPresenter against the stub server, both answered by
 * handleChannelAllContentsResult. The first is a keyword search by type and the second a keyword
 * search within one channel. Each test compares the full list of titles on page 1, so an extra
 * match fails it just as a missing one does.
 */
package com.dravator.basic.dao.presenter.main;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The news search tab finds an article by a word of its title (contentapi/api/content/search/v2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchNewsFragmentPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests so the searches reach the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void searchingAWordOfATitleFindsThatArticle() throws InterruptedException {
        // The constructor takes "1" and the keyword 地铁, and the one title expected below contains
        // that word.
        ClassifySearchNewsParam params = new ClassifySearchNewsParam("1", "地铁");
        params.setPageNum(1);
        params.setPageSize(10);
        List<Object[]> calls = LogicServiceRun.viewCalls(SearchNewsFragmentWrapper.View.class,
                SearchNewsFragmentPresenter::new, presenter -> presenter.requestNewsListByType(params));

        assertEquals("handleChannelAllContentsResult", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : ((NewsContentResult) calls.get(0)[1]).getList()) {
            titles.add(item.getTitle());
        }
        assertEquals(List.of("地铁二号线南延段完成全线试运行"), titles);
    }

    /** A search tab asks its channel's contents with the keyword, as SearchChannelFragment does. */
    @Test
    public void searchTabFindsTheKeywordInItsChannel() throws InterruptedException {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // Searches channel 101 for 公园, and the one title expected below contains it.
        params.setChannelId("101");
        params.setKeyword("公园");
        params.setPageNum(1);
        params.setPageSize(10);
        List<Object[]> calls = LogicServiceRun.viewCalls(SearchNewsFragmentWrapper.View.class,
                SearchNewsFragmentPresenter::new, presenter -> presenter.requestChannelAllContents(params));

        assertEquals("handleChannelAllContentsResult", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : ((NewsContentResult) calls.get(0)[1]).getList()) {
            titles.add(item.getTitle());
        }
        // Only one item in channel 101 matches 公园 on this page of ten.
        assertEquals(List.of("示例市新建三座城市公园本月开放"), titles);
    }
}
