/*
 * Holds the state that a web chrome client shares with the page, plus a launcher for pictures. The
 * static accessors take the fragment as an argument and read or write its fields. A geolocation
 * request is parked by storing its origin and callback and marking it pending. The next onResume
 * then runs the permission request through WebCaptureHelper, and once that completes,
 * geolocationHandled stops further requests. takePictureLauncher is registered at construction, as
 * the result API requires before the fragment is created, and it forwards each result to the
 * current takePictureBack.
 */
package com.dravator.client.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dravator.client.WebCaptureHelper;
import com.dravator.client.ui.listener.OnReceiveWebTitleListener;
import com.dravator.client.ui.listener.OnWebProgressListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

import kotlin.jvm.functions.Function1;

/**
 * Base page of a client web view: what its chrome client needs (title and progress listeners, the
 * container a page's full-screen view goes into, a geolocation prompt kept until the page is
 * resumed) and the launcher for the camera and file picker, whose result goes to takePictureBack.
 */
public abstract class AbsBaseFragment extends AbsBaseFragmentKt {

    public OnReceiveWebTitleListener titleListener;
    public OnWebProgressListener progressListener;
    public ViewGroup fullscreenContainer;
    /**
     * The view a page shows full screen and the callback that leaves that mode. Both are stored
     * and read back through the static accessors.
     */
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public String geolocationOrigin;
    public GeolocationPermissionsCallback geolocationCallback;
    /**
     * Set by markGeolocationPending and cleared by the next onResume.
     */
    public boolean geolocationPending;
    /**
     * Set once the permission request started in onResume completes. This class never clears it,
     * so later pending marks do not ask again.
     */
    public boolean geolocationHandled;

    private Function1<? super ActivityResult, ?> takePictureBack;

    private final ActivityResultLauncher<Intent> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // When no callback is set, the result is dropped.
                if (takePictureBack != null) {
                    takePictureBack.invoke(result);
                }
            });

    public Function1<? super ActivityResult, ?> getTakePictureBack() {
        return takePictureBack;
    }

    public void setTakePictureBack(Function1<? super ActivityResult, ?> takePictureBack) {
        this.takePictureBack = takePictureBack;
    }

    public ActivityResultLauncher<Intent> getTakePictureLauncher() {
        return takePictureLauncher;
    }

    public void setTitleListener(OnReceiveWebTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setProgressListener(OnWebProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before anything else, so each pending mark leads to at most one
        // request.
        if (geolocationPending) {
            geolocationPending = false;
            // Skipped after a completed request or when no callback was stored. The origin is
            // passed as stored.
            if (!geolocationHandled && geolocationCallback != null) {
                WebCaptureHelper.INSTANCE.requestGeolocationPermission(this, geolocationOrigin, geolocationCallback, () -> {
                    geolocationHandled = true;
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    public static OnReceiveWebTitleListener getTitleListener(AbsBaseFragment f) {
        return f.titleListener;
    }

    public static OnWebProgressListener getProgressListener(AbsBaseFragment f) {
        return f.progressListener;
    }

    /**
     * True only when the fragment is attached to a context and both fine and coarse location are
     * granted. Either one missing gives false.
     */
    public static boolean hasLocationPermission(AbsBaseFragment f) {
        return f.getContext() != null
                && ContextCompat.checkSelfPermission(f.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(f.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setGeolocationOrigin(AbsBaseFragment f, String origin) {
        f.geolocationOrigin = origin;
    }

    public static void setGeolocationCallback(AbsBaseFragment f, GeolocationPermissionsCallback callback) {
        f.geolocationCallback = callback;
    }

    public static void markGeolocationPending(AbsBaseFragment f) {
        f.geolocationPending = true;
    }

    public static ViewGroup getFullscreenContainer(AbsBaseFragment f) {
        return f.fullscreenContainer;
    }

    public static View getCustomView(AbsBaseFragment f) {
        return f.customView;
    }

    public static void setCustomView(AbsBaseFragment f, View view) {
        f.customView = view;
    }

    public static IX5WebChromeClient.CustomViewCallback getCustomViewCallback(AbsBaseFragment f) {
        return f.customViewCallback;
    }

    public static void setCustomViewCallback(AbsBaseFragment f, IX5WebChromeClient.CustomViewCallback callback) {
        f.customViewCallback = callback;
    }
}
