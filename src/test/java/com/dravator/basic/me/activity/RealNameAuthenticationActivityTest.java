/*
 * Drives the real-name check through its screen against the stub server. A reader logged in with a
 * profile types a name and an id number and taps the check. The test then fetches the URL of the
 * page that the tap starts with a separate HTTP call and reads what the server serves.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServerSetup;

/** The real-name check opens the page the server answers for the name and id number typed. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void checkOpensTheServersPage() throws Exception {
        LogicServiceRun.hostRouter();
        StubServerSetup.logInWithProfile("13800000001", "stub123456");
        RealNameAuthenticationActivity check = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        // Both fields are filled before the tap, because the check uses what is typed in them.
        check.binding.etName.setText("张三");
        check.binding.etIdentify.setText("11010519900101123X");
        check.binding.tvToIdentify.performClick();

        // waitFor keeps asking until a started activity appears and returns it, which gives the
        // server's answer time to arrive.
        Intent page = LogicServiceRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String url = ((WebBean) page.getParcelableExtra("web_bean")).getUrl();
        // Fetching the URL outside the app checks the page body itself rather than the screen.
        // Try-with-resources closes the response.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(answer.body().string().contains("认证通过"));
        }
    }
}
