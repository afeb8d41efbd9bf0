/*
 * Lower-cases the input with the root locale and accepts anything that starts with "video".
 * Otherwise it tests the part before any "?" against a fixed list of extensions. Null or empty
 * input gives false.
 */
package attach;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells a video attachment from its type ("video", "video/mp4") or its address (by extension).
 */
public class AttachTypeUtils {

    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".rmvb", ".m4v", ".m3u8"};

    public static boolean isVideo(String typeOrPath) {
        if (TextUtils.isEmpty(typeOrPath)) {
            return false;
        }
        String value = typeOrPath.toLowerCase(Locale.ROOT);
        if (value.startsWith("video")) {
            return true;
        }
        // The query is cut off first, so "clip.mp4?t=1" still matches ".mp4".
        int query = value.indexOf('?');
        if (query >= 0) {
            value = value.substring(0, query);
        }
        for (String extension : VIDEO_EXTENSIONS) {
            if (value.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
