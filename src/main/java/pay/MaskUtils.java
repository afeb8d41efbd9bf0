/*
 * Masks text for display by replacing part of it with four asterisks.
 */
package pay;

import android.text.TextUtils;

public class MaskUtils {

    public static String mask(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        if (s.contains("@")) {
            if (s.indexOf("@") > 3) {
                String prefix = s.substring(0, 3);
                String suffix = s.substring(s.indexOf("@"));
                return prefix + "****" + suffix;
            }
            return "****" + s.substring(s.indexOf("@"));
        } else {
            if (s.length() > 6) {
                String prefix = s.substring(0, 3);
                String suffix = s.substring(s.length() - 3);
                return prefix + "****" + suffix;
            }
            if (s.length() > 3) {
                return "****";
            }
        }
        return s;
    }
}
