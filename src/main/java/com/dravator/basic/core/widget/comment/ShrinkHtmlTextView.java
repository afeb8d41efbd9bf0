/*
 * Shows HTML comment text either collapsed, with a trailing "..." and a clickable expand label, or
 * in full. setCloseText measures the raw HTML string with StaticLayout at availableWidth. It trims
 * that string until the text, "...", and the label fit in getMaxLines() lines, then parses the
 * trimmed HTML and appends the label. Tapping the label saves the current line limit in
 * collapsedMaxLines, lifts the limit, and calls setExpandText to render the full parsed HTML; the
 * next setCloseText puts the saved limit back. Both modes tint the first headContentLength
 * characters grey and wrap the body in a clickable span that forwards taps to contentListener.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.comment2.ClickableColorSpan;

public class ShrinkHtmlTextView extends AppCompatTextView {

    /**
     * Marker counted in the raw HTML by setCloseText; each occurrence takes one more line out of
     * the collapsed line budget.
     */
    public static final String NBSP = "&nbsp;";
    public OnContentClickListener contentListener;

    public String content;

    /**
     * Width in pixels, padding included, that every layout measurement uses; it stays 0 until
     * setAvailableWidth is called.
     */
    public int availableWidth = 0;
    public int maxLines = 5;

    public SpannableString expandSpan = null;
    public SpannableString collapseSpan = null;
    public String expandLabel = "展开";
    /**
     * Number of leading characters of the parsed text tinted grey; a value past the end is clamped
     * to the text length.
     */
    public int headContentLength = 0;
    /**
     * Line limit saved by onExpandClick so setCloseText can restore it; -1 means nothing is saved.
     */
    private int collapsedMaxLines = -1;

    public ShrinkHtmlTextView(Context context) {
        super(context);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current limit must be saved before it is replaced with Integer.MAX_VALUE, or
     * setCloseText would restore the unlimited value. super is called so the overriding
     * setMaxLines does not clear the saved limit.
     */
    private void onExpandClick(View view) {
        // expand pressed
        collapsedMaxLines = this.getMaxLines();
        super.setMaxLines(Integer.MAX_VALUE);
        this.setExpandText(content);
    }


    private void onContentClick(View view) {
        // content clicked
        if (contentListener != null) {
            contentListener.onContentTap();
        }
    }

    /**
     * Collapsed and expanded bodies report through the same callback, so the listener cannot tell
     * which mode was tapped.
     */
    private void onExpandedContentClick(View view) {
        // expand content clicked
        if (contentListener != null) {
            contentListener.onContentTap();
        }
    }

    public final int countOccurrences(String haystack, String needle) {
        // Counts non-overlapping matches by length lost when all are removed, e.g.
        // "a&nbsp;b&nbsp;" is 14 chars, 2 after removal, (14-2)/6 = 2. An empty needle divides by
        // zero.
        return (haystack.length() - haystack.replace(needle, "").length()) / needle.length();
    }

    /**
     * Lays out text without drawing it, using the view's paint and line spacing so line counts
     * match the TextView. The width is availableWidth minus horizontal padding, e.g. 720 with 24
     * on each side gives 672.
     */
    public final Layout buildLayout(CharSequence content) {

        return new StaticLayout(
                content,
                getPaint(),
                availableWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false);
    }

    /**
     * Matches only the exact spelling "text-align: right" with a single space. Null or empty input
     * returns "".
     */
    public final String normalizeAlignment(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (content.contains("text-align: right")) {
            content = content.replace("text-align: right", "text-align: end");
        }
        return content;
    }

    /**
     * Theme index 0 picks the blue color resource and any other index picks red. The click span
     * covers the whole label and routes taps to onExpandClick.
     */
    public final void initExpandSpan() {
        final String expand = expandLabel;
        expandSpan = new SpannableString(expand);
        int colorId;
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            colorId = R.color.color_theme_blue;
        } else {
            colorId = R.color.color_theme_red;
        }

        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), v -> onExpandClick(v), colorId);

        expandSpan.setSpan(clickableColorSpan, 0, expand.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置宽度
     */
    public void setAvailableWidth(int width) {
        this.availableWidth = width;
    }

    //收起
    public void setCloseText(String content) {
        // The span is built once, so later changes to expandLabel or the theme do not reach it.
        if (expandSpan == null) {
            initExpandSpan();
        }

        //  set original text
        this.content = content;

        //  get text
        CharSequence text = new StringBuilder(this.content);
        // Restores the limit saved on expand. super avoids the override clearing state, and -1
        // marks the saved value as used.
        if (collapsedMaxLines != -1) {
            super.setMaxLines(collapsedMaxLines);
            collapsedMaxLines = -1;
        }
        // TextView reports -1 when no line limit is set, and the text is then shown untrimmed.
        int maxLines = this.getMaxLines();
        boolean changeText = false;

        //  set only if has maxlines & lines > maxlines
        if (maxLines != -1) {
            //  get layout
            Layout layout = buildLayout(text.toString());

            //  lines > max lines
            if (layout.getLineCount() > maxLines) {
                changeText = true;
                //  get part of orig text that can fit in the given number of lines
                int end = layout.getLineEnd(maxLines - 1);

                // end is the end offset of the last allowed line, e.g. line index 4 for maxLines
                // 5. It is measured on the HTML source, so tag characters count toward line width.
                if (end < text.length()) {
                    text = text.subSequence(0, end).toString().trim();
                }

                //  drop one more line for each &nbsp; in the text
                int removeLastLine = layout.getLineEnd(Math.max(0, maxLines - (this.countOccurrences(text.toString(), NBSP) + 1)));
                // With maxLines 5 and one &nbsp; left in the kept text, this uses the end of line
                // index 3, keeping four lines. Math.max stops the index going below 0.
                if (removeLastLine < text.length()) {
                    text = text.subSequence(0, removeLastLine).toString().trim();
                }

                //  measure with the text cut once more, without keeping that cut
                int endMore = layout.getLineEnd(Math.max(0, maxLines - (this.countOccurrences(text.toString(), NBSP) + 1)));
                // All offsets still come from the layout of the untrimmed text. expandSpan is
                // joined in as a plain string, so its width is measured but not its styling.
                layout = buildLayout((endMore < text.length() ? text.subSequence(0, endMore).toString().trim() : text) + "..." + this.expandSpan);

                //  cut off characters till we have space to place "... expand"
                while (layout.getLineCount() > maxLines) {
                    // Drops one trailing character per pass and measures again, and stops once the
                    // text is empty.
                    int endCharMinus1 = text.length() - 1;
                    if (endCharMinus1 == -1) break;
                    text = text.subSequence(0, endCharMinus1);
                    layout = buildLayout(text.toString().trim() + "..." + this.expandSpan);
                }

                //  format trimmed text
                //  trim() removes space characters at the beginning & end of text
                text = text.toString().trim();
            }
        }

        //  parse the adjusted text
        SpannableStringBuilder ssb =
                (SpannableStringBuilder) Html.fromHtml((String.valueOf(text)));

        // Remove the trailing \n
        while (ssb.toString().endsWith("\n")) {
            // Html.fromHtml can end block elements with newlines; removing them keeps the "..." on
            // the last text line.
            ssb = ssb.replace(ssb.length() - 1, ssb.length(), "");
        }

        if (changeText) {
            ssb.append("...");
        }
        SpannableString spannableString = new SpannableString(ssb);

        // The grey span's end is clamped to the parsed length so setSpan stays within bounds.
        if (headContentLength > spannableString.length()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headContentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        // Makes the entire parsed body tappable through onContentClick.
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), v -> onContentClick(v), R.color.comment_content_color);
        spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //  set text
        this.setText(spannableString);
        //  add "... expand"

        if (changeText) {
            // The expand label is appended after the "..." and gets a LinkMovementMethod so its
            // ClickableSpan receives taps.
            this.append(this.expandSpan);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setContentListener(OnContentClickListener listener) {
        this.contentListener = listener;
    }

    public void setExpandText(String content) {
        // The normalized HTML is stored, and later expands reuse it through onExpandClick.
        this.content = normalizeAlignment(content);
        Layout originalLayout = buildLayout(content);
        Layout expandedLayout = buildLayout(content);

        // Parsed with flag 0, HtmlCompat's legacy mode.
        SpannableStringBuilder ssb =
                (SpannableStringBuilder) HtmlCompat.fromHtml(this.content, 0);

        // Remove the trailing \n
        while (ssb.toString().endsWith("\n")) {
            ssb = ssb.replace(ssb.length() - 1, ssb.length(), "");
        }


        SpannableString spannableString = new SpannableString(ssb);

        // As in setCloseText, headContentLength past the end is clamped to the text length so
        // setSpan does not throw.
        if (headContentLength > 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, Math.min(headContentLength, spannableString.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), v -> onExpandedContentClick(v), R.color.comment_content_color);
        spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (expandedLayout.getLineCount() > originalLayout.getLineCount()) {
            this.append("\n");
        }

        // setText replaces whatever the view held before.
        this.setText(spannableString);

        // Needed for the clickable spans to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    /**
     * An explicit limit discards any limit saved by expanding, so the next setCloseText keeps the
     * new value.
     */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        collapsedMaxLines = -1;
        super.setMaxLines(maxLines);
    }

    public interface OnContentClickListener {
        void onContentTap();
    }
}
