/*
 * Builds SpannableStrings that color parts of a string, either every regex match or every
 * occurrence of the given characters. highlightCharsOf returns an unstyled copy when either string
 * is empty, and otherwise delegates to highlightChars.
 */
package app.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对指定字符串进行部分染色
 */
public class SpanUtils {

    /**
     * 正则表达式特定字符染色
     */
    public static SpannableString highlightRegex(int color, String in, String regex){
        SpannableString ss = new SpannableString(in);
        // Matching runs over the spannable itself; spans never change the text, so match offsets
        // stay valid for setSpan.
        Matcher matcher = Pattern.compile(regex).matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end   = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
            // of the match.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 高亮关键字符，之间没有顺序
     */
    public static SpannableString highlightChars(int color, String in, char[] keywords){

        SpannableString ss = new SpannableString(in);
        Matcher matcher    = null;

        // Each character gets its own pass, so key order doesn't matter. For "banana" with
        // {'a','n'}, indices 1, 3 and 5 and then 2 and 4 are colored, and a repeated key adds
        // duplicate spans.
        for(int i = 0; i < keywords.length; i++){
            // 按字面字符匹配，避免正则特殊字符
            matcher  = Pattern.compile(Pattern.quote(String.valueOf(keywords[i]))).matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end   = matcher.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ss;
    }

    /**
     * 搜索字符关键词染色
     */
    public static SpannableString highlightCharsOf(int color, String in, String keyword){

        if(TextUtils.isEmpty(in) || TextUtils.isEmpty(keyword)) {
            return new SpannableString(in);
        }

        return highlightChars(color, in, keyword.toCharArray());
    }

}
