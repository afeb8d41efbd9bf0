package com.dravator.xinhuasdk.utils;

import android.content.Context;

/**
 * Resource helpers of the SDK module.
 */
public final class ResourceUtils {

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    private ResourceUtils() {
    }
}
