// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

/** Only an X5 core offers this; the stand-in WebView has none and returns null for it. */
public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);
}
