/*
 * Keeps two independent static settings: an enabled flag and a single share listener. share
 * forwards the context and data to the current listener, if one is set, and does not consult the
 * enabled flag, so callers must check isEnabled themselves.
 */
package app.priralor.member;

import android.content.Context;

import com.dravator.basic.dao.model.response.priralor.PriraLorShareData;

/**
 * 分享检查器，管理分享功能开关。
 */
public class ShareChecker {

    public static boolean enabled;
    public static ShareListener shareListener;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public static void share(Context context, PriraLorShareData data) {
        ShareListener listener = shareListener;
        if (listener != null) {
            listener.onShare(context, data);
        }
    }
}
