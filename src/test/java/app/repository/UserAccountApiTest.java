/*
 * Drives the member API returned by NewsRepository.getMediaRepo against the stub server, once with
 * the right password and once with a wrong one. The successful login's id and us value are copied
 * into UserInfoParams, so the profile read depends on what that login answered. The refused login
 * must still carry a message. Both logins build their params through the login helper, so both
 * passwords are encoded the same way.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.channel.AppConfigHelper;
import stubserver.StubServerSetup;

/** Log in through the member API, then read the user's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserAccountApiTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void passwordLoginOpensSessionWhoseProfileIsRead() {
        Application app = RuntimeEnvironment.getApplication();
        UserAccountApi repo = NewsRepository.getInstance(app).getMediaRepo();

        LoginResult login = repo.login(login("13800000001", "stub123456"));
        assertTrue(login.isSuccess());
        // us must be non-empty because the profile request below is built from it.
        assertFalse(TextUtils.isEmpty(login.getUs()));

        UserInfoParams params = new UserInfoParams();
        // userId and us both come from this login, which ties the profile read to this login's
        // answer.
        params.userId = login.getId();
        params.us = login.getUs();
        UserInfoBean info = repo.getUserInfo(params);
        assertTrue(info.isSuccess());
        // The stub's profile for this phone number must carry exactly this user name.
        assertEquals("示例读者", info.getUsername());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        UserAccountApi repo = NewsRepository.getInstance(app).getMediaRepo();

        LoginResult refused = repo.login(login("13800000001", "wrong"));
        assertFalse(refused.isSuccess());
        // A refusal must say why: msg is only checked for being non-empty, not matched against a
        // text.
        assertFalse(TextUtils.isEmpty(refused.msg));
    }

    /**
     * The password goes through AppConfigHelper.hashString before it is set, never raw.
     */
    private static LoginParams login(String phone, String password) {
        LoginParams params = new LoginParams();
        params.setPhone(phone);
        params.setPassword(AppConfigHelper.hashString(password)); // as the login screen sends it
        return params;
    }
}
