package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceUtils;

/** Job 63: one-click login, which needs the carrier's number service, answers that it is not available and leaves the login screen open. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneActivityTest {

    @Test
    public void oneClickLoginAnswersNotAvailable() {
        LogicServiceRun.hostLogicService();
        PreferenceUtils.putBoolean2(RuntimeEnvironment.getApplication(), "terms_check", true);
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        login.findViewById(R.id.iv_login_ali).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一键登录暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
