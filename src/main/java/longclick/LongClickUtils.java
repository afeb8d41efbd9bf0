package longclick;

import com.tencent.smtt.sdk.WebView;

/**
 * What a long press in a page landed on.
 */
public final class LongClickUtils {

    private LongClickUtils() {
    }

    public static boolean isImageHit(WebView webView) {
        WebView.HitTestResult result = webView.getHitTestResult();
        return result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE);
    }
}
