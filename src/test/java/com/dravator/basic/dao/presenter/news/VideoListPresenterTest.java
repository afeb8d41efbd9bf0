/*
 * Asks the video list presenter for page 2, at two videos per page, and checks which titles reach
 * the view. LogicServiceRun.viewCalls builds a VideoListPresenter against a recording
 * VideoListWrapper.View and runs the request. It then returns the view's calls, and the tests read
 * each one as the method name followed by its arguments.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerSetup;

/** The video tab pages through the site's videos (contentapi/api/video/getVideoList). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoListPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void secondPageOfVideoTabHoldsTheNextVideos() throws InterruptedException {
        VideoNewsParams params = new VideoNewsParams();
        // Page 2 at two per page starts after the first two videos, and the assertion below
        // expects a single title there.
        params.setPageNum(2);
        params.setPageSize(2);
        List<Object[]> calls = LogicServiceRun.viewCalls(VideoListWrapper.View.class, VideoListPresenter::new,
                presenter -> presenter.requestVideoNewsList(params));

        assertEquals("handleVideoNewsList", calls.get(0)[0]);
        List<String> titles = new ArrayList<>();
        // The first recorded call carries the NewsVideoListResult as its first argument; only the
        // titles are compared, in the order given.
        for (NewsArticleBean video : ((NewsVideoListResult) calls.get(0)[1]).getList()) {
            titles.add(video.getTitle());
        }
        assertEquals(List.of("城市公园开放现场"), titles);
    }
}
