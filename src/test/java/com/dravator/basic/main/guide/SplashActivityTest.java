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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.channel.AppConfigHelper;
import app.core.AppConstants;
import app.util.PreferenceUtils;
import stubserver.StubServerSetup;

/** Jobs 2, 3 and 5: the launcher asks for privacy consent, shows the first-run guide, then opens the home shell with the server's channels and named bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Before
    public void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean2(app, AppConstants.FIRST_INSTALL_PRIVACY_KEY, true);
        AppConfigHelper.setFirstBasicFunction(app, false);
        LogicServiceRun.hostLogicService();
    }

    @Test
    public void agreeingOpensTheGuideThenHomeWithTheServersChannelStripAndNamedTabs() throws InterruptedException {
        Intent guide = answerPrivacy(R.id.btn_ok);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity pages = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        GuideActivity.GuideAdapter adapter = (GuideActivity.GuideAdapter) pages.binding.viewPager.getAdapter();
        ((ViewGroup) adapter.instantiateItem(new FrameLayout(pages), adapter.getCount() - 1)).getChildAt(0).performClick();
        Intent next = shadowOf(pages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> texts = waitFor(() -> {
            List<String> out = texts(main.getWindow().getDecorView(), new ArrayList<>());
            return out.contains("推荐") ? out : null;
        });
        assertTrue(texts.containsAll(List.of("推荐", "本地", "图片", "直播", "首页", "视频", "广电", "媒体号", "服务", "我的")));
        List<View> icons = views(main.getWindow().getDecorView(), R.id.iv_foot_icon, new ArrayList<>());
        assertEquals(6, icons.size());
        for (View icon : icons) {
            assertNotNull(((ImageView) icon).getDrawable());
        }
    }

    @Test
    public void disagreeingOpensBrowseOnlyMode() throws InterruptedException {
        Intent next = answerPrivacy(R.id.tv_cancel);
        assertEquals("com.dravator.basic.main.activity.BasicFunctionsActivity", next.getComponent().getClassName());
    }

    /** Starts the launcher, answers its privacy dialog and returns the next screen it starts. */
    private static Intent answerPrivacy(int button) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        privacy.findViewById(button).performClick();
        return waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        });
    }

    private static List<View> views(View view, int id, List<View> out) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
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
