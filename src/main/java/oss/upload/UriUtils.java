package oss.upload;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Desc : Uri工具类
 */

public class UriUtils {

    /**
     * Null or empty paths are not content URIs.
     */
    public static boolean isContentUri(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    /**
     * Returns null for anything that is not a content URI.
     */
    public static Uri parseContentUri(String path) {
        if (!isContentUri(path)) {
            return null;
        }
        return Uri.parse(path);
    }

}
