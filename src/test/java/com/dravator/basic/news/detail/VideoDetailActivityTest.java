/*
 * Opens VideoDetailActivity from a NewsItemBean, from bare contentId and contentType extras, and
 * with a new intent. Each time the test waits, with the logic service hosted, for the stub
 * server's title to appear. It also checks that the title and comment list sit inside the scroll
 * view. The last test hands VideoSingleActivity a new link and reads the URL its player takes.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServerSetup;

/** A video opened from a list item (as AppNavigator opens contentType 4) shows the server's detail of that video; handed another item or link, the page follows it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void videoPageShowsTheServersDetail() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        // NewsItemBean is given the id 3002 and the type 4, the type a video item carries.
        Intent open = new Intent().putExtra("newsItemBean", new NewsItemBean("3002", 4));
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();

        // The lambda returns null while the title is empty, so waitFor keeps polling until the
        // server's detail has been bound.
        String title = LogicServiceRun.waitFor(() -> video.tvTitle.getText().length() == 0 ? null : video.tvTitle.getText().toString());
        assertEquals("非遗手艺人：竹编里的匠心", title);
        assertEquals("走近竹编传承人。", video.tvDesc.getText().toString());
        // the page holds more than a screen: its text and comment list scroll below the player
        assertTrue(within(video.tvTitle, video.scrollView) && within(video.recyclerViewComment, video.scrollView));
    }

    /** Opened through its route with only a content id (no list item), the page shows the server's detail of that video. */
    @Test
    public void videoPageOpenedByContentIdShowsTheServersDetail() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        // Only the id and type travel as plain extras here, with no NewsItemBean in the intent.
        Intent open = new Intent().putExtra("contentId", "3002").putExtra("contentType", 4);
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();

        assertEquals("非遗手艺人：竹编里的匠心", LogicServiceRun.waitFor(() -> video.tvTitle.getText().length() == 0 ? null : video.tvTitle.getText().toString()));
    }

    @Test
    public void videoPageFollowsANewItem() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ActivityController<VideoDetailActivity> page = Robolectric.buildActivity(VideoDetailActivity.class, new Intent().putExtra("newsItemBean", new NewsItemBean("3002", 4))).setup();
        // Waits for the first item's title, so a title seen later can only come from the new
        // intent.
        LogicServiceRun.waitFor(() -> page.get().tvTitle.getText().length() == 0 ? null : true);
        // newIntent hands the 3003 item to the running activity instead of building a new one.
        VideoDetailActivity video = page.newIntent(new Intent().putExtra("newsItemBean", new NewsItemBean("3003", 4))).get();
        // Polls until the title equals the 3003 video's title from the stub server.
        LogicServiceRun.waitFor(() -> "城市公园开放现场".contentEquals(video.tvTitle.getText()) ? true : null);
    }

    @Test
    public void singleVideoFollowsANewLink() {
        LogicServiceRun.hostLogicService();
        ActivityController<VideoSingleActivity> player = Robolectric.buildActivity(VideoSingleActivity.class, new Intent().putExtra("videoUrl", "http://127.0.0.1/a.mp4")).setup();
        // The player's URL is read straight after newIntent, so the new link must be applied while
        // handling the intent itself.
        assertEquals("http://127.0.0.1/b.mp4", player.newIntent(new Intent().putExtra("videoUrl", "http://127.0.0.1/b.mp4")).get().videoPlayer.getUrl());
    }

    /**
     * Walks up the parent chain while the parent is a View and returns true on reaching scroll.
     * The climb ends at the first non-View parent, such as the view root.
     */
    static boolean within(View view, View scroll) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == scroll) return true;
        return false;
    }
}
