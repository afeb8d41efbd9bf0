package com.dravator.basic.main.utils;

import android.os.Build;

/**
 * @Description: 版本号判断工具类
 *
 */
public class BuildVersionUtils {

    /**
     * 判断系统版本是否为10.0（Android Q）或以上
     * @return 如果版本为Android Q或以上则返回true，否则返回false
     */
    public static boolean isAndroidQOrLater() {
        // SDK level 29 or above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * @return 始终返回true
     */
    public static boolean isStatusBarTintSupported() {
        // Always true, at every SDK level.
        return true;
    }

    /**
     * @return 始终返回true
     */
    public static boolean isImmersiveSupported() {
        // Always true, at every SDK level.
        return true;
    }

}
