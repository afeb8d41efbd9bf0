/*
 * Folds long text to COLLAPSED_LINES lines. setText stores the caller's text and posts
 * refreshState, which measures it with a StaticLayout at the content width and builds the text
 * actually shown. That internal setText is marked by settingText so it is not taken for new caller
 * text. The hint is a ClickableSpan that flips expanded and lays the text out again. It also sets
 * hintClicked, which makes the view's own click handler swallow the next click.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows at most COLLAPSED_LINES lines followed by a "展开" hint; tapping the hint
 * shows the whole text followed by "收起". A tap elsewhere on the text goes to the view click
 * listener, a tap on the hint to the expand click listener as well.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String TO_EXPAND_HINT = "展开";
    private static final String TO_SHRINK_HINT = "收起";

    /**
     * The full text as the caller last set it; everything shown is derived from this.
     */
    private CharSequence originalText = "";
    /**
     * Not reset by setText, so new text keeps the current expanded or collapsed state.
     */
    private boolean expanded;
    /**
     * True only while refreshState sets its built text. It stops that call from overwriting
     * originalText or posting another refresh, which would loop.
     */
    private boolean settingText;
    private boolean hintClicked;
    private int toExpandHintColor = Color.parseColor("#3F7BF4");
    private int toShrinkHintColor = Color.parseColor("#3F7BF4");
    private View.OnClickListener viewClickListener;
    private View.OnClickListener expandClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ClickableSpan only receives taps through a LinkMovementMethod; the transparent highlight
        // hides the flash on the tapped span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // Callers should use setViewClickListener: calling setOnClickListener would replace this
        // handler and with it the hint-click guard.
        super.setOnClickListener(v -> {
            if (hintClicked) {
                hintClicked = false;
                return;
            }
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingText) {
            originalText = text == null ? "" : text;
        }
        super.setText(text, type);
        if (!settingText) {
            // Posted because the width is 0 before layout, and refreshState does nothing at that
            // width.
            post(this::refreshState);
        }
    }

    public void setViewClickListener(View.OnClickListener listener) {
        this.viewClickListener = listener;
    }

    public void setExpandClickListener(View.OnClickListener listener) {
        this.expandClickListener = listener;
    }

    /**
     * Takes effect immediately once the view is laid out; before that, refreshState returns early.
     */
    public void setToExpandHintColor(int color) {
        this.toExpandHintColor = color;
        refreshState();
    }

    public void setToShrinkHintColor(int color) {
        this.toShrinkHintColor = color;
        refreshState();
    }

    public void refresh() {
        refreshState();
    }

    /**
     * Lays the text out again for the current width and state.
     */
    public void refreshState() {
        // Content width, the same width the text view lays its text out in.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        SpannableStringBuilder shown;
        // Three lines or fewer: the text is shown as is, with no hint.
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            shown = new SpannableStringBuilder(originalText);
        } else if (expanded) {
            shown = new SpannableStringBuilder(originalText).append(' ');
            appendHint(shown, TO_SHRINK_HINT, toShrinkHintColor);
        } else {
            // The hint is placed after the last collapsed line, so the third line is shortened
            // until it fits.
            String tail = ELLIPSIS + TO_EXPAND_HINT;
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float tailWidth = paint.measureText(tail);
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            // Characters are trimmed from the end of the third line until that line plus "…展开"
            // fits. For example, with width 300, a 290px line and a 40px tail, it is trimmed to
            // 260px or less.
            while (end > lineStart && paint.measureText(originalText, lineStart, end) + tailWidth > width) {
                end--;
            }
            // Trailing newlines are dropped so the ellipsis and hint stay on the third line rather
            // than starting a new one.
            while (end > lineStart && originalText.charAt(end - 1) == '\n') {
                end--;
            }
            // Spans of originalText inside the kept range are copied along with the text.
            shown = new SpannableStringBuilder(originalText, 0, end).append(ELLIPSIS);
            appendHint(shown, TO_EXPAND_HINT, toExpandHintColor);
        }
        // Guard for the nested setText; it must be cleared afterwards, or later caller text would
        // be ignored.
        settingText = true;
        setText(shown);
        settingText = false;
    }

    private void appendHint(SpannableStringBuilder builder, String hint, int color) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Marks this tap so the view-level click that follows is not passed to
                // viewClickListener.
                hintClicked = true;
                // The state is flipped before the relayout, so refreshState builds the other form.
                expanded = !expanded;
                refreshState();
                if (expandClickListener != null) {
                    expandClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The hint gets its own colour and no link underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
