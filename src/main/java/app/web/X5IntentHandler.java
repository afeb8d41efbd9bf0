/*
 * Applies the same navigation rules as IntentHandler, but for the Tencent X5 WebView. Strings that
 * match URL_PATTERN return false, so the X5 view loads them itself. Other strings become sanitized
 * intents that are started directly, or the store listing for the intent's package opens when no
 * activity resolves them. A parse or launch failure returns handleByDefault, and
 * shouldOverrideUrlLoading passes that argument as true.
 */
package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class X5IntentHandler {
    public static final String TAG = "IntentUtils";

    /**
     * The (?i) flag makes scheme matching ignore case; the third alternative accepts any string
     * with a colon before an at sign, such as "mailto:a@b".
     */
    public static final java.util.regex.Pattern URL_PATTERN = java.util.regex.Pattern.compile(
            "(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    public Activity activity;
    public X5IntentHandler(Activity activity) {
        this.activity = activity;
    }

    public final boolean isUrl(String url) {
        url = url.toLowerCase();
        java.util.regex.Matcher m = URL_PATTERN.matcher(url);
        return m.matches();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    /**
     * 选择解析不是网址的字符串
     */
    public boolean handleUrl(WebView view, String url,boolean handleByDefault) {
        if (isUrl(url)) {
            return false;
        }

        Intent intent;
        try {
            // URI_INTENT_SCHEME lets intent: URIs carry an action, package and extras; a string
            // that cannot be parsed falls back to handleByDefault.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException ex) {
            return handleByDefault;
        }

        // Restricting the intent to browsable activities, dropping the component and selector, and
        // clearing the URI grant flags stop the page from choosing a target or passing on access
        // to this app's URIs.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        // Nothing can handle the intent: try the market instead.
        if (activity.getPackageManager().
                resolveActivity(intent, 0) == null) {
            // If the store cannot be opened either, the default decides whether the WebView still
            // loads the string.
            if (!openInMarket(intent)) {
                return handleByDefault;
            }
            return true;
        }

        // Any launch exception returns the default instead of propagating into the WebView
        // callback.
        try {
            activity.startActivity(intent);
            return true;
        } catch ( Exception ex ) {
            return handleByDefault;
        }
    }

    public final boolean openInMarket(Intent intent) {
        String packageName = intent.getPackage();
        if (packageName == null)
            return false;

        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            return false;
        }

        return true;
    }
}
