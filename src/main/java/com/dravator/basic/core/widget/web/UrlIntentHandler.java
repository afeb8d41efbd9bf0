/*
 * Decides whether a URL about to load in the web view stays in the view or is launched as an
 * Android intent. handleUrl lets URLs that match URL_PATTERN through to the view by returning
 * false. Any other URL is parsed as an intent URI, stripped of its explicit target and marked
 * browsable. It is then started if an installed activity resolves it; if none does and the intent
 * names a package, that package's store page is opened instead. shouldOverrideUrl calls handleUrl
 * so that failures still count as handled.
 */
package com.dravator.basic.core.widget.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlIntentHandler {


    public static final String TAG = "IntentUtils";
    public static final Pattern URL_PATTERN = Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");
    public Activity activity;

    public UrlIntentHandler(Activity activity) {
        this.activity = activity;
    }

    public final boolean isWebUrl(String uri) {
        // The uri must be non-null, since calling toLowerCase on null throws a
        // NullPointerException.
        uri = uri.toLowerCase();
        Matcher matcher = URL_PATTERN.matcher(uri);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public boolean shouldOverrideUrl(WebView webview, String uri) {
        return handleUrl(webview, uri, true);
    }

    /**
     * handleFailureAsNavigation is the return value whenever the URI cannot be parsed or no app
     * can be launched for it. True tells the web view to stop, and false lets it try the URL
     * itself.
     */
    public boolean handleUrl(WebView webview, String uri, boolean handleFailureAsNavigation) {
        if (isWebUrl(uri)) {
            return false;
        } else {
            Intent intent;
            try {
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                return handleFailureAsNavigation;
            }
            // sanitize the Intent so web pages can not target a specific component
            intent.setComponent(null);
            // Clearing the selector as well as the component keeps the page from picking the
            // receiving activity through either field.
            intent.setSelector(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            if (uri.startsWith("tel://")) {
                intent.setAction(Intent.ACTION_DIAL);
            }
            // start the activity
            boolean success = true;
            // A null result means no installed activity can take the intent. The fallback of a
            // store page only applies when the intent URI carried a package.
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                String packagename = intent.getPackage();
                if (packagename != null) {
                    success = openMarketForPackage(intent);
                } else {
                    success = false;
                }
            } else {
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    success = false;
                }
            }
            // if a failure should be handled as a browser navigation then
            // return true to
            // halt further processing otherwise return false to allow the
            // browser to handle the url
            if (success) {
                return true;
            } else {
                return handleFailureAsNavigation;
            }
        }
    }

    public final boolean openMarketForPackage(Intent originalIntent) {
        String packageName = originalIntent.getPackage();
        if (packageName != null) {
            // Builds a market "details" URI for the package. startActivity throws
            // ActivityNotFoundException when no installed app handles that scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException anfe) {
                // there is no market installed on the device
                return false;
            }
        }
        return false;
    }
}
