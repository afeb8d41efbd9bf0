// Stand-in for the Alibaba NUI speech SDK, which is not served here: the engine does not start, so recognition and synthesis fail.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    /** The stand-in ships no model files, so there is nothing to copy. */
    public static boolean copyAssetsData(Context context) {
        return true;
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getPath();
    }
}
