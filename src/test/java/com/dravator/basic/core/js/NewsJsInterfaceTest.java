/*
 * Calls NewsJsInterface methods directly on a web view built on an O2OClientActivity host. What
 * the bridge sent to the page is read back from Robolectric's WebView shadow. Logins go through
 * the stub server set up once for the class, and logOut after every test keeps a session from
 * leaking into the next. The two callback tests drain the main looper before reading the shadow,
 * while getApiSign's JSON is taken from its return value.
 */
package com.dravator.basic.core.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.core.o2o.O2OClientActivity;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.response.user.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerSetup;

/** The page bridge hands a page the logged-in user, and reads a page aloud. */
@RunWith(RobolectricTestRunner.class)
public class NewsJsInterfaceTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void getUserInfoCallsThePageBackWithTheLoggedInUser() {
        // The login result is kept so its id can be looked for in the callback.
        LoginResult user = StubServerSetup.logIn("13800000001", "stub123456");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OClientActivity.class)
                .putExtra("KEY_O2O_URL", "http://h5.example/user.html");
        Activity host = Robolectric.buildActivity(O2OClientActivity.class, intent).setup().get();
        // page.getView() is cast to the platform WebView below, so its shadow can report the
        // script evaluated or the URL loaded.
        X5WebView page = new X5WebView(host);
        // The argument is JSON naming the page function to call back, here onUser.
        new NewsJsInterface(host, page).getUserInfo("{\"callBack\":\"onUser\"}");
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf((android.webkit.WebView) page.getView()).getLastEvaluatedJavascript();
        assertTrue(js.startsWith("javascript:onUser("));
        // The callback's JSON must carry the logged-in id as a quoted userId string.
        assertTrue(js.contains("\"userId\":\"" + user.getId() + "\""));
    }

    /** A page has the app sign its request parameters (getApiSign); a number among them is signed and handed back. */
    @Test
    public void apiSignSignsANumericParameter() throws JSONException {
        StubServerSetup.logIn("13800000001", "stub123456");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OClientActivity.class)
                .putExtra("KEY_O2O_URL", "http://h5.example/list.html");
        Activity host = Robolectric.buildActivity(O2OClientActivity.class, intent).setup().get();
        // The signed parameters come back as a JSON string and are parsed here.
        JSONObject signed = new JSONObject(new NewsJsInterface(host, new X5WebView(host)).getApiSign("{\"page\":1}"));

        assertEquals(1, signed.getInt("page"));
        // The numeric page parameter must come back with value 1, next to a non-empty signature.
        assertFalse(signed.getString("signature").isEmpty());
    }

    /** A page asks the app to read its text aloud (nativeReadNews); when speech ends the page is told (finishReadNews). */
    @Test
    public void readAloudTellsThePageWhenSpeechEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OClientActivity.class)
                .putExtra("KEY_O2O_URL", "http://h5.example/news.html");
        Activity host = Robolectric.buildActivity(O2OClientActivity.class, intent).setup().get();
        X5WebView page = new X5WebView(host);
        new NewsJsInterface(host, page).nativeReadNews("示例市新建三座城市公园本月开放");
        shadowOf(Looper.getMainLooper()).idle();

        // The end of speech is reported as a loaded javascript: URL, so the test checks
        // getLastLoadedUrl, not the last evaluated script.
        assertEquals("javascript:finishReadNews()", shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }
}
