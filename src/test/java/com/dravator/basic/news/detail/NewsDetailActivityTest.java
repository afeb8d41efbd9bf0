package com.dravator.basic.news.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import app.util.ClickUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerSetup;

/** An article opened from a list row shows collect and share in its bottom bar; a tap on collect shows it collected; its poster sheet shows the poster. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void collectTappedOnAnArticleShowsItCollected() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        NewsDetailActivity article = openArticle();

        // an article without comments still shows the comment-count button that opens its comments
        assertTrue(article.findViewById(R.id.tv_bottom_comment_num).getWidth() > 0);
        ImageView collect = article.findViewById(R.id.iv_bottom_collection);
        assertNotNull(((ImageView) article.findViewById(R.id.iv_bottom_share)).getDrawable());
        Drawable uncollected = collect.getDrawable().getCurrent();
        // taps of a reader come seconds apart: an earlier test's tap in this JVM is not a quick repeat
        ClickUtils.lastClickTime = Long.MIN_VALUE / 2;
        collect.performClick();
        LogicServiceRun.waitFor(() -> collect.isSelected() ? collect : null);
        assertNotSame(uncollected, collect.getDrawable().getCurrent());
    }

    /** 分享海报 on an article opens the poster sheet, whose pager lays out its poster page (pages must fill a ViewPager2); a finger on the page around the poster closes the sheet. */
    @Test
    public void posterSheetShowsThePosterPage() throws Exception {
        LogicServiceRun.hostRouter();
        LogicServiceRun.hostLogicService();
        NewsDetailActivity article = openArticle();

        ShareHelper.getInstance().showPosterSheet(article, article.getNewsDetailShareInfo());
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = ShareHelper.getInstance().viewPager;
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertTrue(pager.getHeight() > 0 && page.getHeight() > 0);

        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + page.getWidth() / 2f, y = at[1] + page.getHeight() - 4;
        long t = SystemClock.uptimeMillis();
        sheet.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sheet.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    /** Article 1008 opened as a list row opens it (AppNavigator.openNewsItem), once its detail is here. */
    public static NewsDetailActivity openArticle() throws InterruptedException {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openNewsItem(list, new NewsItemBean("1008", 1));
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        LogicServiceRun.waitFor(article::getArticleDetail);
        return article;
    }
}
