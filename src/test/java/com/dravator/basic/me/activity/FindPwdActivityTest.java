/*
 * Resets a stub account's password through the find-password screen and proves the change by
 * logging in with the new password. The After hook sets it back to stub654321 through the
 * repository with the same send-code flow, so later tests can still log in as this phone. smsCode
 * runs the action that asks for a code and gives back the code that request produced.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.channel.AppConfigHelper;
import app.repository.NewsRepository;
import stubserver.StubServerSetup;

/** Forgot password; the SMS code sent to the phone sets a new password, which then logs the reader in. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    private static final String PHONE = "13800000002";

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void restorePassword() throws Exception {
        StubServerSetup.logOut();
        NewsRepository repo = NewsRepository.getInstance(RuntimeEnvironment.getApplication());
        RetrievePwdParams params = new RetrievePwdParams();
        params.setPhone(PHONE);
        // The repository call takes the password as hashed by AppConfigHelper.hashString, not the
        // plain text.
        params.setPass(AppConfigHelper.hashString("stub654321"));
        params.setNonce(StubServerSetup.smsCode(PHONE, () -> {
            SendCodeParams send = new SendCodeParams();
            send.setPhone(PHONE);
            repo.getMediaRepo().sendCode(send);
        }));
        // The restore must succeed or the test fails, because a stale password would break later
        // logins as this phone.
        assertTrue(repo.getMediaRepo().retrievePassword(params).isSuccess());
    }

    @Test
    public void smsCodeSetsTheNewPasswordForLogin() throws Exception {
        LogicServiceRun.hostLogicService();
        FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        activity.binding.etUserPhone.setText(PHONE);
        // The code is requested by clicking the screen's own send button inside smsCode, so the
        // field gets the code that click triggered.
        activity.binding.etUserCode.setText(StubServerSetup.smsCode(PHONE, () -> activity.binding.tvSendCode.performClick()));
        activity.binding.etUserPwd.setText("found2024");
        activity.binding.btnRegist.performClick();
        LogicServiceRun.waitFor(() -> activity.isFinishing() ? activity : null);

        // Logging in with the new password and getting this phone's account id shows the change
        // reached the server.
        assertEquals("u10000002", StubServerSetup.logIn(PHONE, "found2024").getId());
    }
}
