/*
 * Each method forwards to DensityUtils unchanged, so every result, rounding included, is whatever
 * DensityUtils gives.
 */
package util;

import android.content.Context;

import app.util.DensityUtils;

/**
 * 尺寸换算与屏幕宽高（像素）。
 */
public class ViewUtils {

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }
}
