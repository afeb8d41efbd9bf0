/*
 * Opens the collections screen through the router as the Me tab does and builds it from the
 * recorded intent. It runs in a fixed 360x640dp xhdpi screen so rows get real sizes. The first
 * test adds a collection through the news-detail presenter, turns on edit mode and sends a real
 * down/up touch at the delete icon's centre, then waits for the list to empty. The second sets a
 * site feature property, opens the comment variant and reads the reader's first post comment from
 * its third page. Each test destroys its activity controller in finally.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;
import com.dravator.basic.me.fragment.StraitCircleCommentFragment;
import com.dravator.basic.dao.model.response.strait.PostCommentData;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import router.RouterManager;
import stubserver.StubServerSetup;

/** My collections name their two pages in their tabs, and in edit mode a touch on a row's delete icon removes the collection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyCollectActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void tabsNameTheirPagesAndATouchOnTheDeleteIconRemovesTheCollection() throws Exception {
        StubServerSetup.logIn("13800000002", "stub654321");
        AddCollectParams collect = new AddCollectParams();
        collect.setContentId("1003");
        collect.setContentType(1);
        // The collection of content 1003 is added through the presenter before the screen opens,
        // so the list has a row to delete.
        LogicServiceRun.viewCalls(DetailWrapper.View.class, NewsDetailPresenter::new, p -> p.addCollect(collect));
        // opened as the Me tab's 我的收藏 opens it
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        RouterManager.getInstance().build("/me/MyCollectActivity").navigation(app);
        // The screen is built from the intent the router produced, so it gets the same extras a
        // real navigation gives.
        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MyCollectActivity screen = controller.get();
        try {
            String[] titles = app.getResources().getStringArray(R.array.collection_item_title);
            // Tab titles come from the resource array and pages from fragments; the counts must
            // match or a tab would have no page or no name.
            assertEquals(screen.fragments.length, titles.length);
            assertTrue(screen.fragments[1] instanceof CollectionMediaFragment);
            assertEquals("媒体号", titles[1]);

            CollectionFragment page = (CollectionFragment) screen.getCurrentFragment();
            // Edit mode is entered only after rows have loaded, so the delete icon has a row to
            // appear on.
            LogicServiceRun.waitFor(() -> page.adapter.getItems().isEmpty() ? null : page);
            screen.edit_ll.performClick();
            // Idling the main looper applies the edit-mode change before the icon is searched for.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View icon = LogicServiceRun.waitFor(() -> {
                View v = page.recyclerView.findViewById(R.id.edit_iv);
                // findViewById returns the first edit_iv in the list; it must be shown and have a
                // width, since a touch cannot hit a zero-size icon.
                return v != null && v.isShown() && v.getWidth() > 0 ? v : null;
            });
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            // The touch point is the icon's centre in window coordinates; an icon at (300, 200)
            // sized 48 by 48 gives (324, 224).
            float x = at[0] + icon.getWidth() / 2f, y = at[1] + icon.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            View decor = screen.getWindow().getDecorView();
            // Dispatching through the decor view sends the touch through normal hit-testing, so a
            // view lying over the icon would take it, which performClick would skip.
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            // The wait ends only when the adapter is empty, which needs the delete to have removed
            // every row shown.
            LogicServiceRun.waitFor(() -> page.adapter.getItems().isEmpty() ? page : null);
        } finally {
            // Destroying the controller in finally tears the activity down even when an assertion
            // fails.
            controller.destroy();
        }
    }

    /** On a site with all comments, 我的评论's 社区 page lists the reader's own comments on posts. */
    @Test
    public void communityTabListsMyPostComments() throws Exception {
        // The property is set before the screen is built and cleared in finally, so it does not
        // carry over into other tests.
        System.setProperty("app.feature.isSiteWithAllComments", "true");
        StubServerSetup.logIn("13800000002", "stub654321");
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostLogicService();
        LogicServiceRun.hostRouter();
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBoolean(MyCollectActivity.IS_COMMENT_KEY, true);
        RouterManager.getInstance().build("/me/MyCollectActivity").with(extras).navigation(app);
        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        try {
            // Index 2 is the 社区 page; switching without animation makes it current at once.
            controller.get().mViewPager.setCurrentItem(2, false);
            StraitCircleCommentFragment page = (StraitCircleCommentFragment) controller.get().fragments[2];
            // A null adapter counts as not ready as well as an empty one, so the cast happens only
            // once a row exists.
            PostCommentData mine = (PostCommentData) LogicServiceRun.waitFor(() -> page.adapter == null || page.adapter.getItems().isEmpty() ? null : page.adapter.getItems().get(0));
            // Content and post title are joined with @, so 周末也去看看。@湖边观景台 is that comment text on
            // the 湖边观景台 post.
            assertEquals("周末也去看看。@湖边观景台", mine.getContent() + "@" + mine.getTitle());
        } finally {
            controller.destroy();
            System.clearProperty("app.feature.isSiteWithAllComments");
        }
    }
}
