// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

/** The X5 core is not available here: initialisation reports the system engine (isX5 = false). */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void canGetDeviceId(boolean allow) {
    }

    public static void canGetAndroidId(boolean allow) {
    }

    public static void canGetSubscriberId(boolean allow) {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setTbsListener(TbsListener listener) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void reset(Context context) {
    }
}
