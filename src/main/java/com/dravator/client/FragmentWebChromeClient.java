/*
 * Relays the web view's page events to one fragment, reading and writing its state through
 * AbsBaseFragment's static accessors. Titles and progress go to the fragment's listeners, and file
 * choosing goes to WebCaptureHelper. A geolocation prompt goes to super when permission is already
 * held, is parked on the fragment while it is not resumed, and otherwise goes to the helper's
 * permission request. Fullscreen custom views are added to and removed from the fragment's
 * fullscreen container, and only one may be shown at a time.
 */
package com.dravator.client;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.client.ui.fragment.AbsBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentWebChromeClient extends WebChromeClient {
    /**
     * The fragment whose listeners, permission state and fullscreen fields every callback uses.
     */
    public final AbsBaseFragment f;

    public FragmentWebChromeClient(AbsBaseFragment f) {
        this.f = f;
    }

    @Override
    public final void onReceivedTitle(WebView view, final String title) {
        super.onReceivedTitle(view, title);
        if (AbsBaseFragment.getTitleListener(f) != null) {
            AbsBaseFragment.getTitleListener(f).onReceiveTitle(title);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // The listener is only notified; the progress value is not forwarded.
        if (AbsBaseFragment.getProgressListener(f) != null) {
            AbsBaseFragment.getProgressListener(f).onProgressChanged();
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells the web view that this code handles the chooser, so
        // filePathCallback has to be answered through WebCaptureHelper.
        WebCaptureHelper.INSTANCE.onShowFileChooser(f, filePathCallback, fileChooserParams);
        return true;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissionsCallback callback) {
        // When location permission is already held, super handles the prompt.
        if (AbsBaseFragment.hasLocationPermission(f)) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            // While the fragment is not resumed, the origin and callback are stored and marked
            // pending, and the prompt stays unanswered here instead of requesting permission.
            if (!f.isResumed()) {
                AbsBaseFragment.setGeolocationOrigin(f, origin);
                AbsBaseFragment.setGeolocationCallback(f, callback);
                AbsBaseFragment.markGeolocationPending(f);
                return;
            }

            // The helper receives the origin and callback; the function passed in sets
            // geolocationHandled on the fragment when the helper invokes it.
            WebCaptureHelper.INSTANCE.requestGeolocationPermission(f, origin, callback, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    f.geolocationHandled = true;
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Without a fullscreen container, the view is neither shown nor rejected through its
        // callback.
        if (AbsBaseFragment.getFullscreenContainer(f) == null) {
            return;
        }
        // if a view already exists then immediately terminate the new one
        if (AbsBaseFragment.getCustomView(f) != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The view and callback are stored so onHideCustomView can notify and remove them; the
        // black background fills the space around the content.
        AbsBaseFragment.setCustomView(f, view);
        AbsBaseFragment.setCustomViewCallback(f, callback);
        AbsBaseFragment.getCustomView(f).setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        AbsBaseFragment.getFullscreenContainer(f).addView(AbsBaseFragment.getCustomView(f), lp);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        // There is nothing to undo unless a view is showing and the container exists.
        if (AbsBaseFragment.getCustomView(f) == null || AbsBaseFragment.getFullscreenContainer(f) == null) {
            return;
        }

        // Callback errors are caught so the view is still removed afterwards.
        try {
            if (AbsBaseFragment.getCustomViewCallback(f) != null) {
                AbsBaseFragment.getCustomViewCallback(f).onCustomViewHidden();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AbsBaseFragment.getFullscreenContainer(f).removeView(AbsBaseFragment.getCustomView(f));
        // Clearing the stored view lets the next onShowCustomView add a new view instead of
        // rejecting it.
        AbsBaseFragment.setCustomView(f, (View) null);
    }
}
