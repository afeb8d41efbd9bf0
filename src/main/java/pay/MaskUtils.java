package pay;

import android.text.TextUtils;

public class MaskUtils {

    public static String mask(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        if (s.contains("@")) {
            if (s.length() > 3) {
                String prefix = s.substring(0, 3);
                String suffix = s.substring(s.indexOf("@"));
                return prefix + "****" + suffix;
            }
        } else {
            if (s.length() > 3) {
                String prefix = s.substring(0, 3);
                String suffix = s.substring(s.length() - 3);
                return prefix + "****" + suffix;
            }
        }
        return s;
    }
}
