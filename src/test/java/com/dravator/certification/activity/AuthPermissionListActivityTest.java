/*
 * Runs the media application's rights screen as a logged-in user against the stub server. Each
 * test builds the activity with an ApplyMediaParams whose service authority starts empty. It waits
 * for the fragment's list to lay out three rows, ticks the first and third, and presses submit.
 * The first test uses the SMS code the stub server holds and waits for the sent notice dialog. The
 * second uses a wrong code, waits for the refusal toast and submits again. Both check the joined
 * authority string; the After hook logs out so each test starts from its own login.
 */
package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServerSetup;

/** Rights: a personal media application ticks 发布图文 and 开通直播 on the rights screen (ticked rows drawn selected) and submits them with the application; the sent notice shows once the server has taken it. */
@RunWith(RobolectricTestRunner.class)
public class AuthPermissionListActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void tickedRightsAreSubmitted() throws Exception {
        // The login happens before the service is hosted and the activity built, so the screen
        // starts with the user already logged in.
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaType(2);
        params.setMediaName("示例个人号");
        // The authority starts empty, and the ticked rows fill it when submit is pressed.
        params.setServiceAuthority("");
        params.setMediaPhone("13800000001");
        // The code is taken from the stub server for this phone, unlike the fixed code in the next
        // test.
        params.setInputCode(StubServerSetup.mediaSmsCode("13800000001"));
        AuthPermissionListActivity rights = Robolectric.buildActivity(AuthPermissionListActivity.class,
                new Intent().putExtra(AuthPermissionListActivity.EXTRA_APPLY_MEDIA_PARAMS, params)).setup().get();
        AuthPermissionListFragment fragment = (AuthPermissionListFragment) rights.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The rows are bound only after the rights list arrives. Waiting for a child count of 3
        // makes getChildAt(0) to getChildAt(2) below refer to laid-out rows.
        RecyclerView list = LogicServiceRun.waitFor(() -> fragment.recyclerView.getChildCount() == 3 ? fragment.recyclerView : null);
        // Rows 0 and 2 are ticked and row 1 is left alone; the assertion after submit expects
        // article,live, the two ticked rows in list order.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_selected).isSelected());
        assertTrue(!list.getChildAt(1).findViewById(R.id.iv_selected).isSelected());
        // A zero height would mean the submit button was never laid out, so the click below would
        // not reflect a usable button.
        assertTrue(rights.tv_submit.getHeight() > 0 && rights.tv_submit.isEnabled());

        rights.tv_submit.performClick();
        // The authority is read right after the click, before any server reply, so it is set
        // synchronously by the submit itself.
        assertEquals("article,live", rights.applyMediaParams.getServiceAuthority());
        // Polls at most 100 times. Each pass moves the main looper on by 100 ms and sleeps 50 ms
        // of real time, so the server's reply from another thread can reach the UI. That is about
        // 5 seconds of real waiting before the cast below.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sent.isShowing());
        // The message is compared with the mc_checking string resource, so a change to its wording
        // does not break the test.
        assertEquals(rights.getString(R.string.mc_checking), ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
    }

    /** A submit the server refuses (a wrong SMS code) leaves the ticked rights as they were, so submitting again sends them whole. */
    @Test
    public void rightsSubmittedAgainAfterARefusalAreSentWhole() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        LogicServiceRun.hostLogicService();
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaType(2);
        params.setMediaName("示例个人号");
        params.setServiceAuthority("");
        params.setMediaPhone("13800000001");
        // This code does not match what the stub server expects for the phone, so the first submit
        // is refused.
        params.setInputCode("1234");
        AuthPermissionListActivity rights = Robolectric.buildActivity(AuthPermissionListActivity.class,
                new Intent().putExtra(AuthPermissionListActivity.EXTRA_APPLY_MEDIA_PARAMS, params)).setup().get();
        AuthPermissionListFragment fragment = (AuthPermissionListFragment) rights.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView list = LogicServiceRun.waitFor(() -> fragment.recyclerView.getChildCount() == 3 ? fragment.recyclerView : null);
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        rights.tv_submit.performClick();
        // The refusal shows as a toast; waiting for any toast text makes sure the first submit has
        // completed before the second click.
        LogicServiceRun.waitFor(ShadowToast::getTextOfLatestToast);
        rights.tv_submit.performClick();
        StubServerSetup.settle();
        // After two submits the authority is still exactly article,live, with each ticked row once
        // and nothing left over from the refused attempt.
        assertEquals("article,live", rights.applyMediaParams.getServiceAuthority());
    }
}
