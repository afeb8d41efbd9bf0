package nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Decides where a link tapped in a page goes: a web link is left to the caller, any other scheme
 * (tel:, mailto:, an app's own scheme) is handed to the app that handles it.
 */
public final class WebConfig {

    private WebConfig() {
    }

    /**
     * True when the link was handled here.
     */
    public static boolean handleUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url) || URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
