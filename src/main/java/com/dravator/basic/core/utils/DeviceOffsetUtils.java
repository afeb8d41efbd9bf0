/*
 * Returns an extra status bar offset of 72 when the uppercased device model contains one specific
 * model string, and 0 for every other device.
 */
package com.dravator.basic.core.utils;

import android.os.Build;

public class DeviceOffsetUtils {

    public static int getStatusBarOffset() {
        String model = Build.MODEL;
        model = model.toUpperCase();
        if (model.contains("TECNO CF8")) {
            return 72;
        }
        return 0;
    }
}
