// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;

/** No X5 core is served here, so there is never anything to download. */
public class TbsDownloader {
    public static boolean needDownload(Context context, boolean force) {
        return false;
    }

    public static boolean isDownloading() {
        return false;
    }

    public static void startDownload(Context context) {
    }
}
