// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here: nothing is shared and no sign-in succeeds.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** No platform can be signed in to: every request ends in onError. */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private UMShareConfig config;
    /** Marks a share SDK of 7.1.0 or later, which Umeng common 9.x's init looks for (else it toasts a version warning). */
    private static boolean isZyb;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException("本版本不支持第三方登录"));
        }
    }

    /** Results of a platform's own screens; none are started here, so none arrive. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
