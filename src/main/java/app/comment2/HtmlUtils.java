/*
 * Two static helpers for HTML text. One removes markup and gives plain text. The other turns HTML
 * into a styled CharSequence. Both return an empty string for null or empty input.
 */
package app.comment2;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import java.util.regex.Pattern;

public class HtmlUtils {

    /**
     * The match is non-greedy, and [\s\S] spans line breaks, so each script block is removed alone
     * with its body.
     */
    public static final String SCRIPT_PATTERN = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    public static final String STYLE_PATTERN = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    public static final String TAG_PATTERN = "<[^>]+>";
    public static final String NBSP_ENTITY = "&nbsp;";
    /**
     * Script and style blocks go first, because the general tag pass would remove only their tags
     * and leave their code as text. For example, "<p>a&nbsp;b</p>" becomes "a&nbsp;b" and then
     * "ab". The entity is deleted, not turned into a space.
     */
    public static String stripHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }

        // 使用正则表达式去除 <script> 和 <style> 标签及其内容
        String noScript = Pattern.compile(SCRIPT_PATTERN, Pattern.CASE_INSENSITIVE)
                .matcher(html).replaceAll("");
        String noStyle = Pattern.compile(STYLE_PATTERN, Pattern.CASE_INSENSITIVE)
                .matcher(noScript).replaceAll("");

        // 去除其他 HTML 标签
        String noTags = Pattern.compile(TAG_PATTERN, Pattern.CASE_INSENSITIVE)
                .matcher(noStyle).replaceAll("");

        // 去除 &nbsp; 实体
        return Pattern.compile(NBSP_ENTITY, Pattern.CASE_INSENSITIVE)
                .matcher(noTags).replaceAll("")
                .trim(); // 去除前后空格
    }

    public static CharSequence toSpanned(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
