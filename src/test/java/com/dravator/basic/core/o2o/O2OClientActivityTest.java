/*
 * Starts O2OClientActivity logged out, with a page address in KEY_O2O_URL, and drains the main
 * looper. It then takes the activity's fragment as a WebViewFragment and checks, through
 * Robolectric's WebView shadow, that the engine's last loaded URL is exactly that address.
 */
package com.dravator.basic.core.o2o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.webview.WebViewFragment;
import stubserver.StubServerSetup;

/** The web-page screen opened with KEY_O2O_URL loads that page in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class O2OClientActivityTest {

    @Test
    public void opensTheGivenPageInItsWebView() {
        // Logs out first, so the page opens without a session.
        StubServerSetup.logOut();
        String url = "http://h5.example/o2o/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OClientActivity.class)
                .putExtra("KEY_O2O_URL", url);

        O2OClientActivity activity = Robolectric.buildActivity(O2OClientActivity.class, intent).setup().get();
        // Anything the activity posted during setup runs before the check.
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment page = (WebViewFragment) activity.getFragment();
        // getView() is cast to the platform WebView so its shadow can be read.
        android.webkit.WebView engine = (android.webkit.WebView) page.getWebView().getView();
        assertEquals(url, shadowOf(engine).getLastLoadedUrl());
    }
}
