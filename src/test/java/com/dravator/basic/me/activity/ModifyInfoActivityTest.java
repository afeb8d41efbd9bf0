/*
 * Exercises ModifyInfoActivity against the stub server with a logged-in reader. Each test hosts
 * the router, logs in, builds the activity and acts through clicks or by setting its fields. After
 * each test the reader is logged out. The rename test also puts the profile back, so later tests
 * in the same JVM see it as before.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.repository.NewsRepository;

import stubserver.StubServerSetup;
import ui.popup.BindingStreetDialog;

/** The profile's password row takes a reader who has a password (the server's flag "1") to the change-password screen; a rename keeps the reader's sex; the street row waits on a binding under review and lets a rejected one be redone. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest {

    /**
     * Runs once for the class, so every test's requests go to the stub server.
     */
    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /**
     * Logging out after each test keeps one test's session from carrying into the next.
     */
    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void readerWithAPasswordIsOfferedTheChange() throws Exception {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();

        profile.findViewById(R.id.rl_modify_pwd).performClick();
        // waitFor keeps polling until the shadow application reports a started activity, since the
        // click may start it only after a server reply.
        Intent next = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ModifyPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A new nickname given on the profile keeps the reader's sex (女). */
    @Test
    public void renameKeepsTheReadersSex() throws Exception {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        try {
            profile.findViewById(R.id.rl_nick).performClick();
            // Running the main looper lets the rename dialog open before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // The newest dialog's decor view holds the name field and the confirm button.
            View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) rename.findViewById(R.id.name)).setText("河畔读者");
            rename.findViewById(R.id.confirm).performClick();
            // Waits for the stub server calls the confirm started, so the profile read next
            // reflects the rename.
            StubServerSetup.settle();
            // Logging in again fetches the profile anew, so the sex read is what the server kept
            // after the rename.
            assertEquals(2, StubServerSetup.logInWithProfile("13800000002", "stub654321").getSex());
        } finally {
            // Runs even when the assertion fails, writing this name and sex 2 back through the
            // repository so the stored profile is the same for later tests.
            ModifyUserInfoParams back = new ModifyUserInfoParams();
            back.setUserName("城市观察员");
            back.setSex(2);
            NewsRepository.getInstance(RuntimeEnvironment.getApplication()).getMediaRepo().modifyUserInfo(back);
        }
    }

    /** A street binding under review only shows the pending tip, even long after it was made; a rejected one made long ago opens the chooser again. */
    @Test
    public void streetRowWaitsOnReviewAndRedoesARejection() throws Exception {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000002", "stub654321");
        ModifyInfoActivity profile = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        // Lets the activity's own start-up requests finish before its bindRankData field is
        // replaced.
        StubServerSetup.settle();
        BindRankModularData binding = new BindRankModularData();
        binding.setRankModilarName("和平街道");
        // A timestamp of 0 makes the binding as old as possible, so a refusal cannot come from how
        // recently it was changed.
        binding.setLastModifyTimestamp(0L);

        binding.setState(ModifyInfoActivity.ReviewStatus.statusReviewing);
        // The field is set directly, so the click reads this binding rather than one loaded from
        // the server.
        profile.bindRankData = binding;
        profile.tvBindingStreet.performClick();
        StubServerSetup.settle();
        assertEquals(profile.getString(R.string.modified_to_be_approved_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BindingStreetDialog);

        binding.setState(ModifyInfoActivity.ReviewStatus.statusRejected);
        profile.tvBindingStreet.performClick();
        // The ternary returns profile only as a non-null marker, so waitFor returns once a
        // BindingStreetDialog is the newest dialog.
        LogicServiceRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindingStreetDialog ? profile : null);
    }
}
