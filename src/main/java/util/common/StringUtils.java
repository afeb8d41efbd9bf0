/*
 * Static string helpers for case and width conversion, reversal, null-safe length, emptiness and
 * equality checks, concatenation, a hex digest and Gson JSON conversion. Each helper works alone,
 * and none keeps state between calls.
 */
package util.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.security.MessageDigest;

public class StringUtils {

    public StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 首字母为小写时转为大写
     */
    public static String capitalize(String str) {
        // Subtracting 32 maps an ASCII lowercase letter to uppercase; for example 'a' (97) becomes
        // 'A' (65).
        return !isEmptyCharSequence(str) && Character.isLowerCase(str.charAt(0))
                ? String.valueOf((char) (str.charAt(0) - 32)) + str.substring(1)
                : str;
    }

    public static int lengthOf(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    /**
     * 字符串反转
     * @param source 需要反转的字符串
     * @return 如果source长度不超过1, 则原样返回, 否则返回反转后的字符串
     */
    public static String reverse(String source) {
        int sLen = StringUtils.lengthOf(source);
        if (sLen <= 1) return source;

        // Only the first half is walked, and each step swaps mirror positions. For "abcde", mid is
        // 2, so 0 swaps with 4 and 1 with 3, while 'c' stays in place.
        int mid = sLen >> 1;

        char[] chars = source.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[sLen - i - 1];
            chars[sLen - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 去掉首字母大写
     */
    public static String decapitalize(String str) {
        // Adding 32 maps an ASCII uppercase letter to lowercase; for example 'A' (65) becomes 'a'
        // (97).
        return !isEmptyCharSequence(str) && Character.isUpperCase(str.charAt(0))
                ? String.valueOf((char) (str.charAt(0) + 32)) + str.substring(1)
                : str;
    }

    public static boolean isEmptyCharSequence(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String nullToEmpty(final String string) {
        return string == null ? "" : string;
    }

    /**
     * 返回用 buffer 拼接的字符串
     *
     * @param strings 字符串数组
     * @return 拼接后的字符串
     */
    public static String concatWithBuffer(String... strings) {
        // StringBuffer is synchronized, unlike the StringBuilder in concat. Both append a null
        // element as the text "null" and throw on a null array.
        StringBuffer sb = new StringBuffer();
        for (String string : strings) {
            sb.append(string);
        }
        return sb.toString();
    }

    /**
     * 拼接字符串
     *
     * @param strings 字符串数组
     * @return 拼接后的字符串
     */
    public static String concat(String... strings) {
        StringBuilder sb = new StringBuilder();
        for (String string : strings) {
            sb.append(string);
        }
        return sb.toString();
    }

    /**
     * 比较 CharSequence 是否相等
     * <p>同{@link java.lang.String#contentEquals(CharSequence)}<p/>
     *
     * @param a 第一个 CharSequence
     * @param b 第二个 CharSequence
     * @return 是否相等
     */
    public static boolean equalsCharSequence(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        int length = a.length();
        if (length != b.length()) return false;

        // Two Strings are compared with String.equals. Other types are compared char by char after
        // the length check.
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        } else {
            for (int i = 0; i < length; i++) {
                if (a.charAt(i) != b.charAt(i)) return false;
            }
            return true;
        }
    }

    /**
     * 比较两字符串是否相等，忽略大小写
     * <p>同 {@link String#equalsIgnoreCase(String)}，两者同为 null 时也相等</p>
     *
     * @param s1 字符串1
     * @param s2 字符串2
     * @return 是否相等
     */
    public static boolean equalsIgnoreCaseNullSafe(String s1, String s2) {
        // The identity test covers two nulls. The length test lets regionMatches over s2's length
        // cover the whole of both strings.
        return (s1 == s2) || (s1 != null && s2 != null && s1.length() == s2.length() && s1.regionMatches(true, 0, s2, 0, s2.length()));
    }

    /**
     * 半角全角互转
     */

    /**
     * 全角转半角
     */
    public static String fullWidthToHalf(String str) {
        if (isEmptyCharSequence(str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        for (int i = 0, length = chars.length; i < length; i++) {
            // U+3000, the ideographic space, becomes an ASCII space.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if ('\uFF01' <= chars[i] && chars[i] <= '\uFF5E') {
                // 65248 is 0xFEE0, the offset from U+FF01..U+FF5E down to '!'..'~'; for example
                // U+FF21 (65313) minus 65248 gives 65, which is 'A'.
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 半角转全角
     */
    public static String halfWidthToFull(String str) {
        if (isEmptyCharSequence(str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        for (int i = 0, length = chars.length; i < length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if ('!' <= chars[i] && chars[i] <= '~') {
                // The reverse shift; for example '!' (33) plus 65248 gives 65281, which is U+FF01.
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 字符串摘要
     * <p>对明文字符串进行 Hash 并转为十六进制</p>
     *
     * @param string 明文字符串
     * @return 十六进制摘要字符串
     */
    public static String digestHex(String string) {
        char[] encodeChar = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String strDigest;
        try {
            MessageDigest digest = MessageDigest.getInstance("");

            digest.update(string.getBytes());
            byte[] hashBytes = digest.digest();
            char[] hashChars = new char[32];
            // The first 16 digest bytes become 32 hex characters, high nibble first, so byte 0xA7
            // gives 'a' then '7'. Any exception gives null.
            for (int i = 0, j = 0; i < 16; i++) {
                byte hashByte = hashBytes[i];
                hashChars[j++] = encodeChar[hashByte >>> 4 & 15];
                hashChars[j++] = encodeChar[hashByte & 15];
            }
            strDigest = new String(hashChars);
        } catch (Exception e) {
            e.printStackTrace();
            strDigest = null;
        }
        return strDigest;
    }

    /**
     * 返回某字符串是否匹配正则表达式
     */
    public static boolean isMatchEmpty(String input) {
        // Null or empty input returns false without evaluating the pattern.
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return input.matches("");
    }

    /**
     * 字符串是否为null、空字符串""或空格" "
     *
     * @param str 待校验字符串
     * @return {@code true}: null or 空字符串 or 空格<br> {@code false}: 不为null、空字符串且不为空格
     */
    public static boolean isTrimmedEmpty(String str) {
        // trim drops every character up to U+0020, so tabs and newlines also count as blank.
        return (str == null || str.trim().length() == 0);
    }


    public static <T> T fromJson(String json, Class<T> clazz) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed JSON gives null, like empty input does. Other exceptions from Gson
                // propagate.
                return new Gson().fromJson(json, clazz);
            } catch (JsonSyntaxException e2) {
            }
        }
        return null;
    }

    /**
     * 将对象转为JSON
     *
     * @param object 对象
     * @return JSON
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
