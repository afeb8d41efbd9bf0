package com.dravator.basic.me.activity.jxlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user2.UserManager;
import stubserver.StubServerSetup;

/** The SSO link a partner app opens asks a logged-in reader to authorise, and accepting returns an openid to the partner's screen. */
@RunWith(RobolectricTestRunner.class)
public class JxLoginSchemeActivityTest {

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void authLoginLinkAuthorisesAndAnswersThePartner() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // a Me tab an earlier test left open saves the reader it loaded when its answers come: not over this reader
        StubServerSetup.settle();
        UserInfoBean reader = new UserInfoBean();
        reader.setId("u10000001");
        reader.setPhone("13800000001");
        reader.setUsername("读者一");
        UserManager.getInstance().updateUserInfo(reader);

        Uri link = Uri.parse("newsapp://main/auth_login?siteId=s1&appName=Partner&packageName=org.partner&resultActivity=org.partner.LoginResult");
        Robolectric.buildActivity(JxLoginSchemeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent auth = shadowOf(app).getNextStartedActivity();
        assertEquals(JxAuthActivity.class.getName(), auth.getComponent().getClassName());

        JxAuthActivity page = Robolectric.buildActivity(JxAuthActivity.class, auth).setup().get();
        assertEquals("读者一", page.tvUserName.getText().toString());
        page.findViewById(R.id.btn_jx_accept).performClick();
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals("org.partner.LoginResult", answer.getComponent().getClassName());
        assertEquals("openid_12345", answer.getStringExtra("openid"));
    }
}
