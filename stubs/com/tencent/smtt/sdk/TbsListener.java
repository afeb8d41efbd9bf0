// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
