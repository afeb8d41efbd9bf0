/*
 * Loads a TTF font from the app's assets and uses it in two ways: it swaps it in as the
 * process-wide monospace typeface through reflection, and it can serve it as the body of matching
 * web requests for both the Tencent X5 and system WebView response types. A shared instance comes
 * from the nested holder. `customTypeface` is cached on the first load, so later calls reuse it
 * and `getTypeface` reads it back.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.IOException;
import java.lang.reflect.Field;

public class FontManager {

    public static final String EMPTY_PATH = "";
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public static final String CUSTOM_FONT_PATH = "/client_font/custom.TTF";
    public static final String FONT_MIME_TYPE = "application/x-font-ttf";
    public static final String ENCODING_UTF8 = "utf-8";
    public static final String FAMILY_MONOSPACE = "MONOSPACE";

    /**
     * Null until `applyMonospaceFont` first runs. After that it holds either the asset font or the
     * monospace fallback.
     */
    public Typeface customTypeface;

    public FontManager() {
    }

    public static FontManager getInstance() {
        return InstanceHolder.get();
    }

    // Replaces the system-wide Typeface.MONOSPACE with the font loaded from assets.
    public void applyMonospaceFont(Context context, String assetFontPath) {
        // A null or empty path leaves both `Typeface.MONOSPACE` and the cache untouched.
        if (TextUtils.isEmpty(assetFontPath)) {
            return;
        }
        try {
            Field defaultField = Typeface.class.getDeclaredField(FAMILY_MONOSPACE);
            defaultField.setAccessible(true);
            // Only the first path ever loads; later calls with a different path still install the
            // cached font.
            if (customTypeface == null) {
                customTypeface = loadAssetTypeface(context, assetFontPath);
            }
            // The field is static, so the receiver is null, and every later read of
            // `Typeface.MONOSPACE` in the process sees the replacement.
            defaultField.set(null, customTypeface);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public Typeface createMonospaceFallback() {
        return Typeface.create(FAMILY_MONOSPACE, Typeface.NORMAL);
    }

    public final Typeface loadAssetTypeface(Context context, String assetFontPath) {
        try {
            return Typeface.createFromAsset(context.getAssets(), assetFontPath);
        } catch (Exception exception) {
            // Returning the fallback instead of null means the cache is never left null after a
            // load attempt.
            return createMonospaceFallback();
        }
    }

    public Typeface getTypeface() {
        // Does not fill the cache, so each call before a load creates a new fallback.
        return customTypeface != null ? customTypeface : createMonospaceFallback();
    }

    public WebResourceResponse interceptFontResponse(Context context, WebResourceResponse response, String url) {
        if (context == null) {
            return response;
        }
        // This is a substring match, so a URL such as `.../client_font/custom.TTF?v=2` also
        // qualifies.
        if (!TextUtils.isEmpty(EMPTY_PATH) && url.contains(CUSTOM_FONT_PATH)) {
            try {
                return new WebResourceResponse(
                        FONT_MIME_TYPE,
                        ENCODING_UTF8,
                        context.getAssets().open(EMPTY_PATH)
                );
            } catch (IOException e) {
                // If opening the asset fails, the caller's original response is passed through
                // unchanged.
                e.printStackTrace();
            }
        }
        return response;
    }

    public android.webkit.WebResourceResponse interceptSystemFontResponse(
            Context context,
            android.webkit.WebResourceResponse response,
            String url) {
        if (context == null) {
            return response;
        }
        if (!TextUtils.isEmpty(EMPTY_PATH) && url.contains(CUSTOM_FONT_PATH)) {
            try {
                return new android.webkit.WebResourceResponse(
                        FONT_MIME_TYPE,
                        ENCODING_UTF8,
                        context.getAssets().open(EMPTY_PATH)
                );
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * `getInstance` call.
         */
        public static final FontManager INSTANCE = new FontManager();

        public static FontManager get() {
            return INSTANCE;
        }
    }
}
