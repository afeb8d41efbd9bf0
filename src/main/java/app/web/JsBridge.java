/*
 * Exposes methods to page JavaScript under the name in INTERFACE_NAME and turns each call into a
 * JsBridgeCallback call. Every method except toast first checks that the callback exists. Methods
 * that take JSON decode it with Gson on the calling thread, giving null data for a null argument,
 * and then post a Runnable through activity.runOnUiThread so the callback runs on the UI thread.
 * One constructor binds an X5 web view and the other an HAdvancedWebView, and getAppInfo sends its
 * answer back into whichever of the two is set. toast does not use the callback and shows the
 * message itself through showToastMessage.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import app.util.ToastUtils2;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.basic.core.widget.web.X5AdvancedWebView;

import app.web.data.AppInfo;
import app.web.data.ConfirmData;
import app.web.data.ImageChooseData;
import app.web.data.PreviewImageData;
import app.web.data.ShareData2;
import app.web.data.ToastData;
import app.web.data.VideoData;

/**
 * Provider web view bridge methods
 */
public class JsBridge {
    /**
     * Public and non-final, so other code can reassign the name.
     */
    public static String INTERFACE_NAME = "appJSBridge";
    /**
     * showToastMessage looks for this word, ignoring case, inside a toast's duration text.
     */
    public static final String LONG = "long";
    public static final String SHORT = "short";
    public JsBridgeCallback callback;
    public Activity activity;
    public X5AdvancedWebView x5WebView;
    public HAdvancedWebView hWebView;
    public Gson gson;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; hWebView stays null
     * with this constructor.
     */
    public JsBridge(JsBridgeCallback callback, Context activity, X5AdvancedWebView x5WebView) {
        this.callback = callback;
        this.activity = (Activity) activity;
        this.x5WebView = x5WebView;
        gson = new Gson();
    }

    /**
     * Mirrors the X5 constructor, leaving x5WebView null instead.
     */
    public JsBridge(JsBridgeCallback callback, Context activity, HAdvancedWebView wWebView) {
        this.callback = callback;
        this.activity = (Activity) activity;
        this.hWebView = wWebView;
        gson = new Gson();
    }

    @JavascriptInterface
    public void alert(String xyToastJson) {
        checkCallback();
        final ToastData data = (xyToastJson != null) ? gson.fromJson(xyToastJson, ToastData.class) : null;
        // WebView calls bridge methods on a background thread, so UI work is posted to the main
        // thread. The JSON is decoded before posting, so a Gson syntax error is thrown on the
        // calling thread rather than the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onToast(data);
            }
        });
    }

    @JavascriptInterface
    public void chooseImage(String xyImageChooseJson) {
        checkCallback();
        final ImageChooseData data = (xyImageChooseJson != null) ? gson.fromJson(xyImageChooseJson, ImageChooseData.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.chooseImages(data);
            }
        });
    }

    @JavascriptInterface
    public void confirm(String confirm) {
        checkCallback();
        final ConfirmData confirmData = (confirm != null) ? gson.fromJson(confirm, ConfirmData.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onConfirm(confirmData);
            }
        });
    }

    /**
     * Throws before any parsing or posting, so a missing callback fails on the JavaScript call's
     * own thread rather than later on the UI thread.
     */
    public final void checkCallback() {
        if(callback == null) {
            throw new NullPointerException("xyJavaScriptInterfaceCallBack is null !");
        }
    }

    @JavascriptInterface
    public void explore(final String link) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.exploreLink(link);
            }
        });
    }

    /**
     * Compares the main looper with the current thread's looper; a thread without a looper gets
     * null from myLooper and so reports false.
     */
    public final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Null data shows nothing. Example: a duration of "LONG" lowercases to "long" and gives a long
     * toast, while "short", any other word or a null duration gives a short toast.
     */
    public final void showToastMessage(ToastData toastData) {
        if (toastData == null) {
            return;
        }
        if ((toastData.getDuration() != null) && toastData.getDuration().toLowerCase().contains(LONG)) {
            ToastUtils2.showLong(toastData.getMessage());
        } else {
            ToastUtils2.showShort(toastData.getMessage());
        }
    }

    @JavascriptInterface
    public void getAppInfo() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result reaches the page as a JavaScript call to webJSBridge.appInfo with the
                // JSON inlined, and a null AppInfo serializes to the literal null. The X5 view is
                // checked first; each constructor sets only one of the two views.
                AppInfo appInfo = callback.provideAppInfo();
                if (x5WebView != null) {
                    x5WebView.loadUrl("javascript: webJSBridge.appInfo(" + new Gson().toJson(appInfo) + ")");
                } else if ( hWebView != null ) {
                    hWebView.loadUrl("javascript: webJSBridge.appInfo(" + new Gson().toJson(appInfo) + ")");
                }
            }
        });
    }

    /**
     * The raw string is passed through without any JSON decoding.
     */
    @JavascriptInterface
    public void getData(final String data) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.getData(data);
            }
        });
    }

    @JavascriptInterface
    public void hiddenAppbar() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.hideAppbar();
            }
        });
    }

    @JavascriptInterface
    public void login() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.startLogin();
            }
        });
    }

    @JavascriptInterface
    public void openBrowser(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.openInBrowser(url);
            }
        });
    }

    @JavascriptInterface
    public void openComment(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.openComments(url);
            }
        });
    }

    @JavascriptInterface
    public void openNews(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.openNewsDetail(url);
            }
        });
    }

    /**
     * Routes to openInBrowser, the same callback that openBrowser uses.
     */
    @JavascriptInterface
    public void openScreen(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.openInBrowser(url);
            }
        });
    }

    @JavascriptInterface
    public void openUrl(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.openLink(url);
            }
        });
    }

    @JavascriptInterface
    public void playVideo(final String xyVideoDataJson) {
        checkCallback();
        final VideoData data = (xyVideoDataJson != null) ? gson.fromJson(xyVideoDataJson, VideoData.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onPlayVideo(data);
            }
        });
    }

    @JavascriptInterface
    public void playVideoFull(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.playFullVideo(url);
            }
        });
    }

    @JavascriptInterface
    public void playVrFull(final String url) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.playVrVideo(url);
            }
        });
    }

    @JavascriptInterface
    public void previewImage(final String xyPreviewImageDataJson) {
        checkCallback();
        final PreviewImageData data = (xyPreviewImageDataJson != null) ?
                gson.fromJson(xyPreviewImageDataJson, PreviewImageData.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Splits the decoded data into the index and the image list that the callback
                // takes as separate arguments.
                callback.previewImages(data.getIndex(), data.getImages());
            }
        });
    }

    @JavascriptInterface
    public void readNews(final String params) {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onReadNews(params);
            }
        });
    }

    @JavascriptInterface
    public void readNewsPaused() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.pauseReading();
            }
        });
    }

    @JavascriptInterface
    public void readNewsPlay() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.resumeReading();
            }
        });
    }

    @JavascriptInterface
    public void readNewsStop() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.stopReading();
            }
        });
    }

    @JavascriptInterface
    public void refreshComment() {
        checkCallback();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.refreshComment();
            }
        });
    }

    @JavascriptInterface
    public void share(final String xyShareDataJson) {
        checkCallback();
        final ShareData2 data = (xyShareDataJson != null) ? gson.fromJson(xyShareDataJson, ShareData2.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.shareContent(data);
            }
        });
    }

    /**
     * Skips checkCallback, because this class shows the toast itself instead of going through the
     * callback.
     */
    @JavascriptInterface
    public void toast(final String xyToastJson) {
        final ToastData data = (xyToastJson != null) ?
                gson.fromJson(xyToastJson, ToastData.class) : null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastMessage(data);
            }
        });
    }

}
