// Stand-in for the AMap location SDK, which is not served here: no position fix is ever obtained.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Each start answers, on the main thread, with a location carrying an error code and no position. */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(() -> {
            if (listener != null) {
                AMapLocation failed = new AMapLocation("lbs");
                failed.errorCode = AMapLocation.ERROR_CODE_SERVICE_UNAVAILABLE;
                failed.errorInfo = "AMap location is not available in this build";
                listener.onLocationChanged(failed);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }
}
