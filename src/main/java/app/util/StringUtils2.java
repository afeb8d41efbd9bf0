/*
 * Static helpers that format counts and amounts, strip HTML, split and highlight text, and
 * validate phone, email, ID and password strings against precompiled patterns. The validators
 * return false for null, and several names delegate to one shared implementation.
 */
package app.util;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串格式化、校验与关键字高亮。
 */
public class StringUtils2 {

    /**
     * Mainland-style mobile number: 11 digits, starting with 1 and then 3 to 9, for example
     * "13812345678".
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Optional area code (0 plus 2 or 3 digits, optional dash), then 7 or 8 digits, then an
     * optional dash and 1 to 6 extension digits. For example "010-12345678-123".
     */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Optional minus, digits, and an optional fraction. "1." and ".5" both fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    private static final Pattern DIGITS = Pattern.compile("^[0-9+\\-]+$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);
    /**
     * Checks only the shape: 15 digits, or 17 digits followed by a digit or X. No checksum is
     * verified.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    /**
     * 6 to 20 characters, with at least one digit and at least one ASCII letter.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z]).{6,20}$");
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");
    private static final String MEDIA_PREFIX = "media_";

    public static boolean isEmpty(CharSequence s) {
        // The literal text "null" also counts as empty, as produced by concatenating a null value
        // into a string.
        return TextUtils.isEmpty(s) || "null".contentEquals(s);
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String toSafeString(String s) {
        return s == null ? "" : s;
    }

    public static String getText(EditText editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    public static String getTrimmedText(EditText editText) {
        return getText(editText).trim();
    }

    /**
     * 数量显示：一万以上用“万”为单位
     */
    public static String formatCount(int count) {
        // Counts below 10000 print as is, and negatives print "0". Larger counts are divided by
        // 10000, cut to one decimal and stripped of trailing zeros. For example, 12345 gives
        // "1.2万" and 20000 gives "2万".
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * The label when there is no count yet (0 or less), else the count as formatCount gives it.
     */
    public static String formatCount(int count, String label) {
        // For example, 0 with label "点赞" gives "点赞", while 15000 gives "1.5万".
        return count <= 0 ? label : formatCount(count);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /**
     * 金额显示：去掉多余的小数 0
     */
    public static String format(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        try {
            // "12.500" gives "12.5" and "100.00" gives "100". toPlainString keeps the result from
            // switching to "1E+2" form. Null or empty input gives "0", and input that is not a
            // number is returned unchanged.
            return new BigDecimal(amount).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    /**
     * 去掉 HTML 标签与实体，得到纯文本
     */
    public static String stripHtml(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // The regex removes tags first, then Html.fromHtml decodes entities such as &amp;. The
        // result is trimmed.
        return Html.fromHtml(HTML_TAG.matcher(s).replaceAll("")).toString().trim();
    }

    public static String formatText(String s) {
        return stripHtml(s);
    }

    public static String normalize(String s) {
        // Unlike stripHtml, no regex pass runs first. Html.fromHtml alone interprets the markup.
        return s == null ? "" : Html.fromHtml(s).toString().trim();
    }

    public static String sanitize(String s) {
        return stripHtml(s);
    }

    /**
     * 文件名转为 URL 路径（空格等字符编码）
     */
    public static String formatUrl(String s) {
        if (s == null) {
            return "";
        }
        // Only backslashes and spaces change. For example, "a b\c.png" becomes "a%20b/c.png", and
        // other reserved characters pass through.
        return s.replace("\\", "/").replace(" ", "%20");
    }

    public static String stripMediaPrefix(String s) {
        // "media_abc" gives "abc". Null and unprefixed strings come back unchanged.
        if (s != null && s.startsWith(MEDIA_PREFIX)) {
            return s.substring(MEDIA_PREFIX.length());
        }
        return s;
    }

    /**
     * 把长文本按最大长度切成多段
     */
    public static List<String> splitParams(String text, int maxLength) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text) || maxLength <= 0) {
            return list;
        }
        // Consecutive chunks with the last one shorter. For example, "abcdefg" with maxLength 3
        // gives "abc", "def", "g".
        for (int i = 0; i < text.length(); i += maxLength) {
            list.add(text.substring(i, Math.min(text.length(), i + maxLength)));
        }
        return list;
    }

    public static CharSequence highlight(int color, String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Both strings are lowercased with Locale.ROOT, so matching ignores case. The spans are
        // placed on the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int from = 0;
        int index;
        while ((index = lower.indexOf(key, from)) >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap. "aaa" with keyword
            // "aa" colors only the first two letters.
            from = index + key.length();
        }
        return span;
    }

    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        return highlight(color, text, keyword);
    }

    public static CharSequence highlightText(int color, String text, String keyword) {
        return highlight(color, text, keyword);
    }

    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s).matches();
    }

    /**
     * 是否为明文号码（数字），否则视为编码过的值
     */
    public static boolean isEncoded(String s) {
        // True when the string holds only digits, "+" and "-". For example, "+86-138" passes and
        // "abc" fails.
        return s != null && DIGITS.matcher(s).matches();
    }

    public static boolean isUrl(String s) {
        // The URL check trims the input first, while isEmail below does not.
        return s != null && URL.matcher(s.trim()).matches();
    }

    public static boolean isEmail(CharSequence s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isPhoneNumber(CharSequence s) {
        return s != null && MOBILE.matcher(s.toString().trim()).matches();
    }

    public static boolean isIdCard(CharSequence s) {
        return s != null && ID_CARD.matcher(s.toString().trim()).matches();
    }

    public static boolean isIdCardValid(CharSequence s) {
        return isIdCard(s);
    }

    public static boolean isValidPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    /**
     * 按类型校验号码："1" 固话或手机，"2" 手机
     */
    public static boolean isValidInput(String type, String input) {
        if (input == null) {
            return false;
        }
        String value = input.trim();
        // Type "2" accepts only mobile numbers. Any other type, including "1" and null, accepts
        // either mobile or landline. The input is trimmed first.
        if ("2".equals(type)) {
            return MOBILE.matcher(value).matches();
        }
        return MOBILE.matcher(value).matches() || TELEPHONE.matcher(value).matches();
    }

    /**
     * This and matchesPrefix below return exactly isValidInput's result.
     */
    public static boolean isLandline(String type, String input) {
        return isValidInput(type, input);
    }

    public static boolean matchesPrefix(String type, String input) {
        return isValidInput(type, input);
    }
}
