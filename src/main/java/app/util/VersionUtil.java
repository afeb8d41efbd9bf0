/*
 * Compares dotted version strings segment by segment as integers. Missing segments count as 0, and
 * non-digit characters inside a segment are dropped before parsing.
 */
package app.util;

/**
 * 版本号比较：按点分隔逐段比数字。
 */
public class VersionUtil {

    /**
     * 当前安装版本与 version 比较：低于它返回 -1，相同返回 0，高于它返回 1。
     */
    public static int compareVersion(String version) {
        return compareVersion(AppContextHolder.getVersionName(AppContextHolder.getApp()), version);
    }

    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.split("\\.");
        String[] b = v2 == null ? new String[0] : v2.split("\\.");
        // For example, "1.10.0" against "1.9" compares 1 with 1 and then 10 with 9, giving 1.
        // "1.0" against "1" gives 0. A null version acts like all zeros.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        // "2b" reads as 2 and "rc" as 0. A segment with more digits than an int holds makes
        // parseInt throw NumberFormatException.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
