package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.comment2.CommentDialog2;
import app.media.XYVideoManager;
import app.repository.NewsRepository;
import app.repository.SubscribeApi;
import stubserver.StubServerSetup;

/** The vertical short-video pager opened from a channel list keeps the tapped video and pages on with the channel's next video from the server (newest first). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoListFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** Answers to a test's own screen land in its run: one landing after it would lay out its pager while the next test starts, with no activity thread. */
    @After
    public void letAnswersLand() throws InterruptedException {
        StubServerSetup.settle();
    }

    @Test
    public void pagerAppendsTheChannelsNextVideos() throws InterruptedException {
        // a list an earlier test's screen still reads would keep its batch after the reset below: it lands first
        StubServerSetup.settle();
        LogicServiceRun.hostLogicService();
        ArrayList<NewsItemBean> tapped = new ArrayList<>(List.of(new NewsItemBean("3001", 4)));
        // no batch of another list read earlier in this process (NewsRepository2 keeps one batch of three pages)
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getCommonRepo().cachedNewsContent = null;
        // what AppNavigator.openShortVideoList(tapped, 0, "200", "视频", false, 1, 1, 0) hands over
        NewsListParcel.INSTANCE.setNewsList(tapped);
        Intent open = new Intent().putExtra("mPosition", 0).putExtra("pageSize", 1).putExtra("page_num", 1)
                .putExtra("channelId", "200").putExtra("channelName", "视频").putExtra("shortVideoType", 0);
        ShortVideoDetailActivity screen = Robolectric.buildActivity(ShortVideoDetailActivity.class, open).setup().get();
        ShortVideoListFragment pager = (ShortVideoListFragment) screen.getSupportFragmentManager().getFragments().get(0);

        List<String> ids = LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (Object item : pager.adapter.getData()) out.add(((NewsItemBean) item).getId());
            return out.size() > 1 ? out : null;
        });
        // page 2 of the channel, newest first: 3001 (06-03 12:00), 3003 (06-03 09:40), 3002 (06-01)
        assertEquals(List.of("3001", "3003"), ids.subList(0, 2));
    }

    /** Opened with no list handed over (as the praised-videos screen opens it): the pager asks the server for the channel's first page itself. */
    @Test
    public void pagerWithoutAHandedOverListLoadsTheFirstPage() throws InterruptedException {
        StubServerSetup.settle();
        LogicServiceRun.hostLogicService();
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getCommonRepo().cachedNewsContent = null;
        NewsListParcel.INSTANCE.setNewsList(new ArrayList<>());
        Intent open = new Intent().putExtra("mPosition", 0).putExtra("pageSize", 10).putExtra("page_num", 1)
                .putExtra("channelId", "200").putExtra("channelName", "视频").putExtra("shortVideoType", 0);
        ShortVideoDetailActivity screen = Robolectric.buildActivity(ShortVideoDetailActivity.class, open).setup().get();
        ShortVideoListFragment pager = (ShortVideoListFragment) screen.getSupportFragmentManager().getFragments().get(0);

        List<String> ids = LogicServiceRun.waitFor(() -> {
            List<String> out = new ArrayList<>();
            for (Object item : pager.adapter.getData()) out.add(((NewsItemBean) item).getId());
            return out.isEmpty() ? null : out;
        });
        // channel 200, newest first
        assertEquals(List.of("3001", "3003", "3002"), ids);
    }

    /** With audio playing: the float audio bar, shown again by the page (as detail pages do), holds the one list player and the page lays out. */
    @Test
    public void floatAudioBarMovesThePlayerWhenShownAgain() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        ArrayList<NewsItemBean> tapped = new ArrayList<>(List.of(new NewsItemBean("3001", 4)));
        NewsListParcel.INSTANCE.setNewsList(tapped);
        Intent open = new Intent().putExtra("mPosition", 0).putExtra("pageSize", 1).putExtra("page_num", 1)
                .putExtra("channelId", "200").putExtra("channelName", "视频").putExtra("shortVideoType", 0);
        ShortVideoDetailActivity screen = Robolectric.buildActivity(ShortVideoDetailActivity.class, open).setup().get();
        try {
            XYVideoManager.getInstance().playAudioList(screen, "shortVideo", 1, tapped, 0);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Object first = LogicServiceRun.waitFor(() -> screen.floatWindow.getFloatView());
            screen.showFloatWindowDelay();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            LogicServiceRun.waitFor(() -> screen.floatWindow.getFloatView() != first ? screen : null);
            screen.getWindow().getDecorView().requestLayout();
            ShadowLooper.idleMainLooper();
            assertSame(XYVideoManager.getInstance().getListAudioPlayer(), screen.floatWindow.getFloatView().binding.contentWrap.getChildAt(0));
        } finally {
            screen.closeFloatWindow();
            XYVideoManager.getInstance().setListAudioPlayer(null);
        }
    }

    /** Comment sheet of a media video (CommentDialog2): a praise sent as the sheet sends it counts, and the list the sheet loads when opened again shows it. */
    @Test
    public void mediaCommentPraiseIsKept() {
        StubServerSetup.logIn("13800000001", "stub123456");
        try {
            SubscribeApi api = NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getListRepo();
            MAddFirstCommentParams add = new MAddFirstCommentParams();
            add.setContentId("3101");
            add.setContent("清晨的江边真美");
            String id = api.addFirstComment(add).getComment().getId();
            MCommentPraiseParams praise = new MCommentPraiseParams();
            praise.setId(id);
            praise.setLevel(1);
            assertEquals(1, api.praiseComment(praise).getPraiseNum());
            MQueryCommentsParams reopen = new MQueryCommentsParams();
            reopen.setId("3101");
            List<Integer> shown = new ArrayList<>();
            for (MNewsCommentResponse c : api.queryComments(reopen).getList()) if (id.equals(c.getId())) shown.add(c.getPraiseNum());
            assertEquals(List.of(1), shown);
        } finally {
            StubServerSetup.logOut();
        }
    }

    /** The page's white texts lie on the player's own dark ground (a letterboxed video leaves the rest to it), not on the window's white. */
    @Test
    public void playerTextsLieOnADarkGround() throws InterruptedException {
        LogicServiceRun.hostLogicService();
        NewsListParcel.INSTANCE.setNewsList(new ArrayList<>(List.of(new NewsItemBean("3001", 4))));
        Intent open = new Intent().putExtra("mPosition", 0).putExtra("pageSize", 1).putExtra("page_num", 1)
                .putExtra("channelId", "200").putExtra("channelName", "视频").putExtra("shortVideoType", 0);
        ShortVideoDetailActivity screen = Robolectric.buildActivity(ShortVideoDetailActivity.class, open).setup().get();
        TextView title = LogicServiceRun.waitFor(() -> (TextView) screen.findViewById(R.id.tv_title));
        View ground = title;
        while (ground.getBackground() == null) ground = (View) ground.getParent();
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) ground.getBackground()).getColor());
    }

    /** Comment sheet (CommentDialog2): after the reader's reply is deleted the sheet loads page 1 again in place of its rows, each comment once. */
    @Test
    public void deletingAReplyShowsEachCommentOnce() throws InterruptedException {
        StubServerSetup.logIn("13800000001", "stub123456");
        try {
            LogicServiceRun.hostLogicService();
            AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CommentDialog2 sheet = CommentDialog2.newInstance("1001", 1, 0, null);
            sheet.showDialog(screen.getSupportFragmentManager());
            Supplier<List<String>> rows = () -> sheet.emptyLayout == null || sheet.emptyLayout.isLoading() ? null
                    : ((List<?>) sheet.commentAdapter.getItems()).stream().map(c -> ((MNewsCommentResponse) c).getId()).collect(Collectors.toList());
            List<String> shown = LogicServiceRun.waitFor(rows);
            // c3 (seed) is this reader's reply to c2: what the presenter tells the sheet once the server has deleted it
            sheet.presenter.handleDelMediaComment("c3", 2);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(shown, LogicServiceRun.waitFor(rows));
        } finally {
            StubServerSetup.logOut();
        }
    }
}
