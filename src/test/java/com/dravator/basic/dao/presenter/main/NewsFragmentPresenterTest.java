/*
 * Loads pages of the local channel through NewsFragmentPresenter with a page size of two, and
 * compares the titles the view receives. Page 1 is read from the channel's list.json. For page 2,
 * the channel's cached content is first replaced with an empty result, so the presenter must go to
 * the content list API. Both tests share newsPage, which builds the same channel and returns the
 * titles in order.
 */
package com.dravator.basic.dao.presenter.main;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.repository.LocalDataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** A channel's news list, page 1 from the channel's list.json, a later page from contentapi/api/content/getContentList. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFragmentPresenterTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before both tests so the requests reach the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void firstPageShowsTheNewestOfTheChannelsListJson() throws InterruptedException {
        assertEquals(List.of("老城区十二条背街小巷完成改造", "社区食堂开到家门口 老人吃饭有了好去处"), newsPage(1));
    }

    @Test
    public void nextPageWithNothingCachedComesFromTheContentList() throws InterruptedException {
        // An empty saved result for channel 102 leaves nothing cached to serve page 2 from.
        new LocalDataManager(RuntimeEnvironment.getApplication()).saveNewsContent("102", new NewsContentResult());
        assertEquals(List.of("周末天气：多云转小雨 气温二十至二十七度", "城市图书馆延长夜间开放时间"), newsPage(2));
    }

    /** Titles the view gets for one page (two items a page) of the local channel. */
    private static List<String> newsPage(int pageNum) throws InterruptedException {
        ChannelBean channel = new ChannelBean();
        channel.setId("102");
        channel.setAlias("local");
        channel.setIndex(1);
        channel.setJsonPath("https://media.example/json/channel/local/list.json");
        List<Object[]> calls = LogicServiceRun.viewCalls(NewsFragmentWrapper.View.class,
                (context, view) -> new NewsFragmentPresenter(context, view, new RxFragment() { }), presenter -> {
                    // With two items a page, page 1 holds the first two items and page 2 the next
                    // two.
                    presenter.pageSize = 2;
                    // Only the page number changes between the two tests, while the channel and
                    // the four boolean flags stay the same.
                    presenter.requestNewsData(false, false, false, true, channel, pageNum);
                });

        assertEquals("handleNewsListResult", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : ((NewsContentResult) calls.get(0)[1]).getList()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
