// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
