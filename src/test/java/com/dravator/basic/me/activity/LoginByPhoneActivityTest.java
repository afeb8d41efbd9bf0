/*
 * Two checks on the login screen. With the terms already accepted, the one-click icon must raise a
 * not-available toast and leave the screen open. In password mode, a pasted bold string with an
 * emoji must keep only its plain letters.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceUtils;

/** One-click login, which needs the carrier's number service, answers that it is not available and leaves the login screen open. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneActivityTest {

    @Test
    public void oneClickLoginAnswersNotAvailable() {
        LogicServiceRun.hostLogicService();
        // terms_check is set true before the screen is built, so the tap below is made with the
        // terms already accepted.
        PreferenceUtils.putBoolean2(RuntimeEnvironment.getApplication(), "terms_check", true);
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        login.findViewById(R.id.iv_login_ali).performClick();
        // Idling the main looper runs the queued work from the click before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一键登录暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** A styled password pasted into the password field (password login) loses its emoji and keeps the rest. */
    @Test
    public void pastedStyledPasswordKeepsAllButTheEmoji() {
        LogicServiceRun.hostLogicService();
        Intent byPassword = new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class).putExtra("loginByCode", false);
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class, byPassword).setup().get();
        // The surrogate pair is one emoji between ab and cd, so six chars go in and the four
        // letters abcd must come out.
        SpannableString pasted = new SpannableString("ab\uD83D\uDE00cd");
        // The bold span over the whole text checks that styled pasted input is filtered too, not
        // only plain text.
        pasted.setSpan(new StyleSpan(Typeface.BOLD), 0, pasted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        login.etUserPwd.setText(pasted);
        assertEquals("abcd", login.etUserPwd.getText().toString());
    }
}
