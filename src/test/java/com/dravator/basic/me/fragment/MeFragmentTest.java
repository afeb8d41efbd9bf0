package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.subscribe.activity.MyMellaTecActivity;
import com.dravator.rmcb.R;
import com.dravator.certification.activity.RegisterCertificationActivity;
import com.dravator.material.activity.MaterialActivity;
import com.dravator.rmcb.work.activity.CloudEditorActivity;
import com.dravator.basic.me.activity.FeedBackListActivity;
import com.dravator.basic.me.activity.PushListActivity;
import com.dravator.basic.me.activity.IntegralDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.util.ClickUtils;
import me.adapter.MeItemAdapter;
import me.adapter.MeOtherFunctionAdapter;
import stubserver.StubServerSetup;

/** Me-tab entries. On a multi-site build the Me tab shows the cloud editor to a draft-library user the server lets in, and it opens the journalist hub. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() throws InterruptedException {
        System.clearProperty("app.feature.isMultiSite");
        // the tab's profile and cloud-token loads save the reader when they answer: let them land before the logout
        StubServerSetup.settle();
        StubServerSetup.logOut();
    }

    @Test
    public void cloudEditorEntryOpensTheJournalistHub() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        System.setProperty("app.feature.isMultiSite", "true");
        StubServerSetup.logIn("13800000001", "stub123456");
        MeFragment me = showMeTab();

        String entry = me.getString(R.string.cloud_editor);
        tap(me.recyclerViewReporterFun, entry);
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(CloudEditorActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Entry: the bundled template's Me tab lists the media certification and the activity materials, and each opens its screen. */
    @Test
    public void templateEntriesOpenCertificationAndMaterials() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        StubServerSetup.logIn("13800000001", "stub123456");
        MeFragment me = showMeTab();

        tap(me.meRecycleCommon, me.getString(R.string.user_auth));
        Intent certification = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(RegisterCertificationActivity.class.getName(), certification.getComponent().getClassName());
        tap(me.recyclerPush, me.getString(R.string.activity_material));
        Intent materials = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MaterialActivity.class.getName(), materials.getComponent().getClassName());
    }

    /** Entry: the Me tab's list of other functions draws the messages and feedback entries, and each opens its screen. */
    @Test
    public void otherFunctionsOpenMessagesAndFeedback() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        StubServerSetup.logIn("13800000001", "stub123456");
        MeFragment me = showMeTab();

        RecyclerView list = me.recyclerOtherFunction;
        String[] entries = {me.getString(R.string.me_my_msg), me.getString(R.string.m_string_feedback_and_complaint)};
        Class<?>[] screens = {PushListActivity.class, FeedBackListActivity.class};
        for (int e = 0; e < entries.length; e++) {
            String entry = entries[e];
            int at = LogicServiceRun.waitFor(() -> {
                MeOtherFunctionAdapter items = (MeOtherFunctionAdapter) list.getAdapter();
                for (int i = 0; items != null && i < items.getItems().size(); i++) {
                    if (entry.equals(items.getItems().get(i).getItem_txt()) && list.getChildCount() > i) return i;
                }
                return null;
            });
            ClickUtils.lastClickTime = Long.MIN_VALUE / 2;
            list.getChildAt(at).performClick();
            Intent next = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(screens[e].getName(), next.getComponent().getClassName());
        }
    }

    /** The Me tab shows a logged-in reader the sign-in activity open today (signapi getActivity with the reader's cloud token, and its rules). */
    @Test
    public void signInCardShowsTheOpenActivity() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        MeFragment me = showMeTab();

        String title = LogicServiceRun.waitFor(() -> me.activitySignInView.titleView.length() == 0 ? null : me.activitySignInView.titleView.getText().toString());
        assertEquals("每日签到领积分", title);
        assertEquals(View.VISIBLE, me.activitySignInView.getVisibility());
    }

    /** The Me tab shows a logged-in reader's coin balance (recharge/queryMyAccount: the reader's top-ups less the coins spent). */
    @Test
    public void coinCountShowsTheReadersBalance() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        MeFragment me = showMeTab();

        assertEquals("金币：80", LogicServiceRun.waitFor(() -> me.tvCoinCount.length() == 0 ? null : me.tvCoinCount.getText().toString()));
    }

    /** Entry: once the site opens PaiPai, the Me tab of a reader who logs in lists My PaiPai, which opens the reader's PaiPai. */
    @Test
    public void myPaiPaiEntryOpensTheReadersPaiPai() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LogicServiceRun.hostRouter();
        MeFragment me = showMeTab();
        LogicServiceRun.waitFor(() -> AppThemeInstance.getInstance().isOpenPaiPai() ? me : null);
        // as the login screen does
        EventBus.getDefault().post(new LoginSuccessEvent(StubServerSetup.logIn("13800000001", "stub123456").getId()));

        tap(me.recyclerPush, me.getString(R.string.me_pai));
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MyMellaTecActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Entry: 积分明细 beside a logged-in reader's points on the Me tab opens the app's points screen (the shipped settings ask for the native one). */
    @Test
    public void scoreDetailOpensThePointsScreen() throws ReflectiveOperationException, InterruptedException {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        MeFragment me = showMeTab();

        LogicServiceRun.waitFor(() -> me.tvScoreDetail.isShown() ? me : null).tvScoreDetail.performClick();
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(IntegralDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With the pass-check label switched on, the Me tab opens for a reader who is not logged in and keeps the label hidden. */
    @Test
    public void passCheckLabelHiddenWhenNobodyIsLoggedIn() {
        System.setProperty("app.feature.isPassCheckEnabled", "true");
        try {
            StubServerSetup.logOut();
            MeFragment me = showMeTab();
            assertEquals(View.GONE, me.tv_pass_check.getVisibility());
        } finally {
            System.clearProperty("app.feature.isPassCheckEnabled");
        }
    }

    /** The Me tab in a bare host, with the app's logic service bound as the host binds it. */
    private static MeFragment showMeTab() {
        LogicServiceRun.hostLogicService();
        MeFragment me = new MeFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    private static void tap(RecyclerView grid, String entry) throws InterruptedException {
        int at = LogicServiceRun.waitFor(() -> {
            MeItemAdapter items = (MeItemAdapter) grid.getAdapter();
            for (int i = 0; items != null && i < items.getData().size(); i++) {
                if (entry.equals(items.getData().get(i).getItem_txt()) && grid.getChildCount() > i) return i;
            }
            return null;
        });
        // taps of a reader come seconds apart: the previous one is not a quick repeat
        ClickUtils.lastClickTime = Long.MIN_VALUE / 2;
        grid.getChildAt(at).performClick();
    }
}
