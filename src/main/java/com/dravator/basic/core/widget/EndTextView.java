/*
 * Measures the text with a StaticLayout at the view's width and, when it needs more lines than
 * limitLines, builds a shortened spannable ending in the ellipsis and a clickable suffix. The
 * expanded flag picks between the cut form and the full form. A tap on the suffix flips that flag
 * and calls showText again, so the text is rebuilt on every tap.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is cut to maxLines with "…" and an open suffix; tapping the suffix shows the whole text
 * followed by the close suffix, and tapping that cuts it again. With isOtherClick the open suffix
 * calls the OtherClickListener instead.
 */
public class EndTextView extends AppCompatTextView {
    public static final String ELLIPSIS = "…";

    public CharSequence originalText;
    public String openSuffix = " 展开";
    public String closeSuffix = " 收起";
    public int openSuffixColor = Color.parseColor("#4385F4");
    /**
     * With the default of Integer.MAX_VALUE nothing is ever cut until setMaxLines is called.
     */
    public int limitLines = Integer.MAX_VALUE;
    /**
     * 0 means the laid-out width is used.
     */
    public int initWidth;
    public boolean expanded;
    public boolean isOtherClick;
    public OtherClickListener otherClickListener;

    public interface OtherClickListener {
        void onOtherClick();
    }

    public EndTextView(Context context) {
        super(context);
    }

    public EndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width the text is measured against, before the view is laid out.
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // showText later calls super.setMaxLines with other values, so the wanted limit is kept
        // here.
        limitLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.openSuffixColor = openSuffixColor;
    }

    public void setIsOtherClick(boolean isOtherClick) {
        this.isOtherClick = isOtherClick;
    }

    public void setOtherClick(OtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    public void setOriginalText(CharSequence originalText) {
        this.originalText = originalText;
        // A new text always starts in its cut form.
        expanded = false;
        showText();
    }

    public void showText() {
        CharSequence text = originalText == null ? "" : originalText;
        // Before layout, with no initWidth, the width is 0 or less and the text is shown whole,
        // without a suffix.
        int width = (initWidth > 0 ? initWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        // Text that fits in limitLines gets no suffix and no link handling.
        if (width <= 0 || createLayout(text, width).getLineCount() <= limitLines) {
            super.setMaxLines(limitLines);
            setText(text);
            return;
        }
        // LinkMovementMethod is what lets taps reach the ClickableSpan on the suffix.
        setMovementMethod(LinkMovementMethod.getInstance());
        if (expanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            appendSuffix(builder, closeSuffix, false);
            setText(builder);
            return;
        }
        super.setMaxLines(limitLines);
        Layout layout = createLayout(text, width);
        // This is the offset just past the last allowed line, for example with limitLines 2 it is
        // the end of line index 1.
        int end = layout.getLineEnd(limitLines - 1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Drops one character at a time until text, ellipsis and open suffix fit in limitLines; if
        // the last line was full, the added " 展开" would spill onto a new line, so characters are
        // dropped from the end until it fits. The loop stops at 0 if nothing fits.
        while (end > 0) {
            builder.clear();
            builder.append(text.subSequence(0, end)).append(ELLIPSIS).append(openSuffix);
            if (createLayout(builder, width).getLineCount() <= limitLines) {
                break;
            }
            end--;
        }
        builder.clear();
        // The builder is rebuilt here because appendSuffix must add the suffix itself to set its
        // span.
        builder.append(text.subSequence(0, Math.max(end, 0))).append(ELLIPSIS);
        appendSuffix(builder, openSuffix, true);
        setText(builder);
    }

    public void appendSuffix(SpannableStringBuilder builder, String suffix, final boolean open) {
        // With an empty suffix there is no span, so that form can't be toggled.
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With isOtherClick the open suffix goes to the listener and the text stays cut;
                // the close suffix always collapses.
                if (open && isOtherClick) {
                    if (otherClickListener != null) {
                        otherClickListener.onOtherClick();
                    }
                    return;
                }
                // The open suffix sets expanded to true and the close suffix sets it to false.
                expanded = open;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both suffixes are drawn in openSuffixColor, without underline.
                ds.setColor(openSuffixColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public Layout createLayout(CharSequence text, int width) {
        // Uses the view's own paint, line spacing and font padding, so lines break as the view
        // would break them at that width.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
