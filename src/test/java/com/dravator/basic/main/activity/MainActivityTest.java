/*
 * Exercises MainActivity's start-up work against the server StubServerSetup points at. Before each
 * test, sticky EventBus events are cleared, the logic service is hosted, and the site info is
 * fetched synchronously. After each test, outstanding requests are settled so their answers do not
 * spill into the next setup. Most tests build the activity and then wait on one effect: the latest
 * alert dialog, a stored device number, a shown dialog's title view, or a started intent. The
 * offline test swaps in an OkHttp client that always throws. The points test counts records
 * through IntegralDetailPresenter before and after an article is read.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.dao.presenter.user.IntegralDetailPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.news.detail.NewsDetailActivityTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import app.channel.AppConfig;
import app.util.PreferenceUtils;
import okhttp3.OkHttpClient;
import stubserver.StubServerSetup;

/** The home shell takes the JSON paths of the site info the start fetched, pops up the server's notice, offers a newer version, records the app's open with the server's device number and reports one article read once. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Before
    public void startFetchesTheSiteInfo() {
        // EventBus delivers sticky events when a subscriber registers, so events left by an
        // earlier test are dropped before any screen is built.
        EventBus.getDefault().removeAllStickyEvents();
        LogicServiceRun.hostLogicService();
        // blockingFirst waits for the first emission, so the site info is in place before any test
        // builds MainActivity; it is also the saved copy the offline test falls back to.
        AppConfig.fetchSiteInfo(RuntimeEnvironment.getApplication(), RetrofitManager.getInstance().getPlainRetrofit()).blockingFirst();
    }

    /** The home screen still gets answers (and draws with them): they land here, not in the next test's start. */
    @After
    public void settle() throws InterruptedException {
        StubServerSetup.settle();
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdatePrompt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The installed version name is lowered to 0.9 so that the version the server reports
        // counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(MainActivity.class).setup();
        // Yields the latest alert dialog only while it is showing; a dialog that was created but
        // not yet shown keeps the wait going.
        AlertDialog prompt = waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertEquals("新版本", shadowOf(prompt).getTitle().toString());
    }

    @Test
    public void firstOpenFetchesTheDeviceNumberAndRecordsTheOpen() throws InterruptedException {
        // The flag is static, so it is set here rather than left at whatever an earlier test set.
        MainActivity.isFirstEnterApp = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stored device number defaults to 0, so any positive value means the server's number
        // was saved; true is only a non-null marker that ends the wait.
        waitFor(() -> PreferenceUtils.getInt(RuntimeEnvironment.getApplication(), "KEY_DEVICE_NO", 0) > 0 ? true : null);
    }

    @Test
    public void serversEjectNoticePopsUpOnTheHomePage() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        String title = waitFor(() -> {
            // Each try advances the main looper by 100 ms, so delayed work that shows the notice
            // gets to run during the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing are checked, and only one that contains the notice
                // title view; for the others findViewById gives null and they are passed over.
                TextView t = d.isShowing() ? d.findViewById(R.id.group_tv_title) : null;
                if (t != null) {
                    return t.getText().toString();
                }
            }
            return null;
        });
        assertEquals("示例市新建三座城市公园本月开放", title);
    }

    /** Offline, the site fetch answers with the site info the start's fetch saved. */
    @Test
    public void offlineSiteFetchFallsBackToTheSavedSiteInfo() {
        // Every request through this client throws IOException before it reaches the network.
        OkHttpClient offline = new OkHttpClient.Builder().addInterceptor(chain -> { throw new IOException("offline"); }).build();
        // The expected id is the one saved by the fetch in setup, so this passes only if the saved
        // copy is returned in place of the failed fetch.
        assertEquals("1b256b0f17094c9692adee55ae3000fe", AppConfig.fetchSiteInfo(RuntimeEnvironment.getApplication(),
                RetrofitManager.getInstance().getPlainRetrofit().newBuilder().client(offline).build()).blockingFirst().getId());
    }

    /** One read of an article adds one 阅读新闻 record to the reader's points. */
    @Test
    public void oneArticleReadCountsOnce() throws Exception {
        LogicServiceRun.hostRouter();
        // The profile login makes the read count for this reader; logOut in finally clears the
        // session even if the assert fails.
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Counted after the home screen is up, so any reads recorded while it starts are
            // already in the baseline.
            int before = readRecords();
            NewsDetailActivityTest.openArticle();
            // Lets the read report finish before the recount.
            StubServerSetup.settle();
            // Exactly one more record; reporting the same read twice would give before + 2.
            assertEquals(before + 1, readRecords());
        } finally {
            StubServerSetup.logOut();
        }
    }

    /**
     * Asks IntegralDetailPresenter for page 1 with a page size of 50 and counts the records whose
     * rule name matches the news-reading rule, so only those 50 records are seen.
     */
    private static int readRecords() throws InterruptedException {
        IntegralDetailParams params = new IntegralDetailParams();
        params.setPageNum(1);
        params.setPageSize(50);
        IntegralDetailBaseResponse points = (IntegralDetailBaseResponse) LogicServiceRun.viewCalls(IntegralDetailWrapper.View.class,
                IntegralDetailPresenter::new, p -> p.requestIntegral(params)).get(0)[1];
        int n = 0;
        // Each record adds one when its rule name matches exactly, and zero otherwise.
        for (IntegralDetailResponse item : points.getList()) n += "阅读新闻".equals(item.getRuleName()) ? 1 : 0;
        return n;
    }

    /** A tap on the eject notice opens the content it names. */
    @Test
    public void tapOnTheEjectNoticeOpensItsContent() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the notice on top: the last one shown
        View picture = waitFor(() -> {
            // As in the title wait, the looper is advanced on each try so that the notice can be
            // shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View top = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(R.id.iv_pic) : null;
                // A later match in the shown-dialog list replaces an earlier one, so the last
                // showing dialog with a picture view wins.
                top = v != null ? v : top;
            }
            return top;
        });
        picture.performClick();
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are used up while the wait keeps trying until the detail screen's intent comes through.
        Intent opened = waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && NewsDetailActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        // The article travels as a parcelable extra, and its id is the content the notice names.
        assertEquals("1001", ((NewsItemBean) opened.getParcelableExtra("newsItemBean")).getId());
    }
}
