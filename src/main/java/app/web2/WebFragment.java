/*
 * Abstract fragment that hosts a WebView from its own layout. BaseFragment.onCreateView calls
 * initView after inflating and binding; initView finds the WebView, applies settings, and then
 * calls the subclass's initData, so subclasses can load content there with everything configured.
 * The settings turn on JavaScript, register a JsBridge as "callbacker", add app and user ids to
 * the user agent, and install a chrome client that answers page dialogs without showing them. The
 * WebView is destroyed in onDestroy before the base class tears down.
 */
package app.web2;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravator.rmcb.R;

import app.user2.UserManager;
import app.util.DensityUtils;

public abstract class WebFragment extends BaseFragment {
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.rmcb_fragment_web2;
    }

    @Override
    public void initView() {
        // Must run before initWebSettings, which reads webView without a null check.
        webView = rootView.findViewById(R.id.web_view);
        initWebSettings();
        initData();
   }

    /**
     * Final so subclasses cannot skip the shared setup; it must only run after webView is
     * assigned.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webView.requestFocusFromTouch();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        // Pages are always fetched from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Appends " examplemedia appId/<app id> userId/<user id>" to the default agent, so pages
        // can read the app and the user from each request; the user id is read once, when the view
        // is set up.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " examplemedia appId/" + DensityUtils.getAppId() + " userId/" + UserManager.getInstance().getUserId());
        // Page scripts reach the bridge as window.callbacker, for example
        // callbacker.nativePlayVideo(json).
        webView.addJavascriptInterface(new JsBridge(getContext()), "callbacker");
        webView.setWebChromeClient(webChromeClient);
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are confirmed at once without showing anything; returning true tells the
            // WebView the dialog was handled.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url,
                                   String message, JsResult result) {
            // Cancelling makes the page's confirm() return false.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            // Cancelling makes the page's prompt() return null.
            result.cancel();
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returns true without sending resultMsg, so no new window is attached for the
            // request.
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    };

    @Override
    public void onDestroy() {
        // webView is null if the view was never created.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    public abstract void initData();

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
