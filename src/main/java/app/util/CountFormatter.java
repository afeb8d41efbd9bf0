/*
 * Turns integer counts into short display labels, keeping small numbers as digits and showing
 * thousands with one decimal and a k suffix.
 */
package app.util;

import java.text.DecimalFormat;

public class CountFormatter {

    public static String formatCount(int count) {
        final String result;
        // 1000 itself stays "1000"; above that, DecimalFormat rounds, so 2340 becomes "2.3k".
        if (count <= 1000) {
            final String i = String.valueOf(count);
            result = i;
        } else {
            final DecimalFormat myFormatter = new DecimalFormat("#.0");
            result = myFormatter.format(count / 1000F) + "k";
        }
        return result;
    }

    /**
     * The k form starts at 1000 and truncates instead of rounding: 1999 gives 1 and (1999 - 1000)
     * / 100 = 9, so "1.9k".
     */
    public static String formatCountShort(int count) {
        String result;
        if (count < 1000) {
            result = String.valueOf(count);
        } else {
            int integert = count / 1000;
            int decimals = (count - integert * 1000) / 100;
            result = integert + "." + decimals + "k";
        }
        return result;
    }

}
