/*
 * Runs the launcher from a fresh-install state: before each test, preferences are reset so the
 * consent dialog and guide show again, and the logic service is hosted. The helpers chain the
 * flow. answerPrivacy starts SplashActivity, waits for the showing dialog and clicks a button. On
 * OK it goes through skipAd, which waits for the skip label, checks its count-down text and clicks
 * it. Both paths end in nextStarted, which returns the next started Intent. Home screens built
 * from those Intents are kept in a static list and destroyed after each test once the stub server
 * settles, so their late answers and layouts stay out of the next test.
 */
package com.dravator.basic.main.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dravator.basic.dao.presenter.LogicServiceRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.channel.AppConfigHelper;
import app.core.AppConstants;
import app.util.PreferenceUtils;
import stubserver.StubServerSetup;

/** The launcher asks for privacy consent, shows the site's splash ad and the first-run guide, then opens the home shell with the server's channels, its news list and the named bottom tabs, or the tapped push. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once per class, before any launcher is built.
        StubServerSetup.pointAppAtStubServer();
    }

    @Before
    public void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        // Both first-install flags set to true give the consent and guide path;
        // tappedNewsPushOpensItsArticle sets them back to false.
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_PRIVACY_KEY, true);
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_KEY, true);
        // Resets the basic-function flag to false so state left by an earlier test does not carry
        // over.
        AppConfigHelper.setFirstBasicFunction(app, false);
        LogicServiceRun.hostLogicService();
    }

    /** The home screen a test opened still gets answers (and draws with them): they land here, not in the next test's start. */
    @After
    public void settle() throws InterruptedException {
        // Settling first lets pending stub answers land while the home screens still exist; only
        // then are the controllers destroyed and the list cleared, so each test starts with it
        // empty.
        StubServerSetup.settle();
        homes.forEach(ActivityController::destroy);
        homes.clear();
    }

    /** Home screens a test opened, closed after it (an open one still lays out, into the next test's start). */
    private static final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    /**
     * The qualifiers fix a 360 by 640 dp xhdpi screen, so the height comparisons below run against
     * a known window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void agreeingShowsTheSplashAdAndTheGuideThenHomeWithTheServersChannelStripAndNamedTabs() throws InterruptedException {
        // OK leads through skipAd, and with the fresh-install flags the next screen must be the
        // guide.
        Intent guide = answerPrivacy(R.id.btn_ok);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity pages = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        GuideActivity.GuideAdapter adapter = (GuideActivity.GuideAdapter) pages.binding.viewPager.getAdapter();
        ((ViewGroup) adapter.instantiateItem(new FrameLayout(pages), adapter.getCount() - 1)).getChildAt(0).performClick();
        // Tapping the last page, at getCount() - 1, must start the home shell.
        Intent next = shadowOf(pages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFirstEnterApp is a static flag read after the guide hands over to home.
        assertTrue(MainActivity.isFirstEnterApp);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Registered at once so settle() destroys this screen even if an assertion below fails.
        homes.add(home);
        Activity main = home.get();
        // The supplier collects visible texts and returns null until the channel strip's first
        // label is present, so polling goes on until the channels have arrived from the server.
        List<String> texts = waitFor(() -> {
            List<String> out = texts(main.getWindow().getDecorView(), new ArrayList<>());
            return out.contains("推荐") ? out : null;
        });
        // containsAll ignores order and extra texts, so only the presence of each channel and tab
        // label is checked.
        assertTrue(texts.containsAll(List.of("推荐", "本地", "图片", "直播", "首页", "视频", "广电", "媒体号", "服务", "我的")));
        List<View> icons = views(main.getWindow().getDecorView(), R.id.iv_foot_icon, new ArrayList<>());
        // Six footer icons are expected, and each must already hold a drawable.
        assertEquals(6, icons.size());
        for (View icon : icons) {
            assertNotNull(((ImageView) icon).getDrawable());
        }
        // The first channel's news list gets the height left between the title bar and the bottom tabs.
        View list = waitFor(() -> {
            // Waits until the list exists and has been laid out with a positive height.
            View v = main.findViewById(R.id.recyclerView);
            return v != null && v.getHeight() > 0 ? v : null;
        });
        View tabs = main.findViewById(R.id.magic_indicator_main);
        // The tab bar's bottom edge must equal its parent's height, which puts it at the bottom of
        // that parent.
        assertEquals(((View) tabs.getParent()).getHeight(), tabs.getBottom());
        assertTrue(list.getHeight() < tabs.getTop());
        // A compact title bar and no leftover loading panel leave the list most of the screen, and
        // the first news row shows its title inside it.
        assertTrue(list.getHeight() > main.getWindow().getDecorView().getHeight() / 2);
        // findViewById returns null until a row is bound, so this waits for the first news title.
        View title = waitFor(() -> list.findViewById(R.id.tv_news_title));
        int[] at = new int[2];
        int[] listAt = new int[2];
        // Window coordinates allow comparison across nested parents; for example, a title at y 900
        // and 40 high fits a list at y 200 and 760 high because 940 <= 960.
        title.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        assertTrue(at[1] + title.getHeight() <= listAt[1] + list.getHeight());
        // The carousel header's slide shows its picture over the whole slide, its title over it.
        View slide = waitFor(() -> list.findViewById(R.id.ivImg));
        // The slide picture must be exactly as tall as its parent slide.
        assertEquals(((View) slide.getParent()).getHeight(), slide.getHeight());
        TextView slideTitle = ((View) slide.getParent()).findViewById(R.id.tvTitle);
        // The title must have text and must end no lower than the picture.
        assertTrue(slideTitle.getText().length() > 0 && slideTitle.getBottom() <= slide.getBottom());
    }

    @Test
    public void privacyLinkOpensThePageInTheAppsWebScreen() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The router is hosted because the link opens the app's web screen.
        LogicServiceRun.hostRouter();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? (TextView) d.findViewById(R.id.tv_content) : null;
        });
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // Read from the application's shadow and polled, so a start that happens after the click
        // returns is still caught.
        Intent web = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(UrlActivity.class.getName(), web.getComponent().getClassName());
        // The WebBean handed to the web screen must carry the agreement URL constant.
        assertEquals(AppConstants.AGREEMENT_URL, web.<WebBean>getParcelableExtra("web_bean").getUrl());
    }

    @Test
    public void tappedNewsPushOpensItsArticle() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Both flags false: no consent dialog and no guide, so the launcher goes straight to its
        // splash ad.
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_PRIVACY_KEY, false);
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_KEY, false);
        // The "data" extra carries the push JSON in the same form the push receiver puts into its
        // launch Intent; custom id 1002 names the article expected to open.
        Intent push = new Intent(app, SplashActivity.class).putExtra("data",
                "{\"title\":\"地铁二号线南延段开通\",\"content\":\"今日起载客运营\",\"custom\":{\"contentType\":1,\"id\":\"1002\"}}");
        Intent next = skipAd(Robolectric.buildActivity(SplashActivity.class, push).setup().get());
        homes.add(Robolectric.buildActivity(MainActivity.class, next).setup());
        // Each getNextStartedActivity call removes the Intent it returns, so the poll passes over
        // earlier starts until one whose class ends with NewsDetailActivity appears.
        Intent article = waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().endsWith("NewsDetailActivity") ? started : null;
        });
        // The opened article must be the one named in the push, id 1002.
        assertEquals("1002", article.<NewsItemBean>getParcelableExtra("newsItemBean").getId());
    }

    @Test
    public void disagreeingOpensBrowseOnlyMode() throws InterruptedException {
        Intent next = answerPrivacy(R.id.tv_cancel);
        // Cancel skips the ad, and the next screen must be the browse-only activity.
        assertEquals("com.dravator.basic.main.activity.BasicFunctionsActivity", next.getComponent().getClassName());
    }

    /** Starts the launcher, answers its privacy dialog and returns the next screen it starts. */
    private static Intent answerPrivacy(int button) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        privacy.findViewById(button).performClick();
        // Only OK leads on to the splash ad, so only that path goes through skipAd; cancel reads
        // the next start directly.
        return button == R.id.btn_ok ? skipAd(splash) : nextStarted();
    }

    /** Waits for the splash ad the site config saved, with its count-down, taps skip and returns the next screen started. */
    private static Intent skipAd(SplashActivity splash) throws InterruptedException {
        TextView skip = waitFor(() -> {
            View v = splash.findViewById(R.id.tv_skip);
            return v != null && v.isShown() ? (TextView) v : null;
        });
        // The label must read the splash_skip string formatted with 3, the count-down's starting
        // value.
        assertEquals(splash.getString(R.string.splash_skip, 3), skip.getText().toString());
        skip.performClick();
        return nextStarted();
    }

    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return waitFor(() -> {
            // Intents without a component are passed over; since each call removes what it
            // returns, they are used up while polling.
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        });
    }

    private static List<View> views(View view, int id, List<View> out) {
        // Depth-first walk that matches the view itself and every descendant; unlike texts(),
        // hidden views are included.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** Texts the user sees: views hidden or gone are left out. */
    private static List<String> texts(View view, List<String> out) {
        // A view that is not visible ends the walk for its whole subtree, so texts inside a gone
        // or invisible parent are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Trimmed so labels with surrounding spaces still match the expected names.
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
