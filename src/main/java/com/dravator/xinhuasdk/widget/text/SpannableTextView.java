/*
 * A text view that can prefix text with a vertically centred image. When drawn, it replaces text
 * that runs past the maximum line count with a copy cut to fit and ending in "...". onDraw finds
 * the visible end of the last allowed line and asks endBeforeEllipsis how many of its chars fit
 * beside the dots. It reuses the ellipsizedText builder for the cut text, then draws normally.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import span.CenteredImageSpan;

/**
 * Describe:可自适应截取显示的text view
 */
public class SpannableTextView extends AppCompatTextView {
    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextWithDrawable(CharSequence text, Drawable drawable) {
        // The first space carries the image span and the second leaves a gap before the caller's
        // text.
        SpannableString drawableText = new SpannableString("  ");
        if (drawable != null) {
            // The span sizes the image from these bounds, so without them the drawable would have
            // empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 2);
            drawableText.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        // Clearing first makes both appends build the whole text from scratch instead of adding to
        // the old text.
        setText("");
        append(drawableText);
        append(text);
    }

    public SpannableStringBuilder ellipsizedText;

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // if text is ellipsized, substitute with special ellipsized text
        final Layout layout = getLayout();
        if (layout != null) {
            final int lineCount = layout.getLineCount();
            // getMaxLines() - 1 is the zero-based index of the last allowed line.
            if (lineCount >= getMaxLines()) {
                final int lineEndIndex = layout.getLineVisibleEnd(getMaxLines() - 1);
                // Truncates only when text runs past the visible end, keeping as many chars of the
                // last visible line as leave room for "...".
                if (text.length() > lineEndIndex) {
                    final int end = endBeforeEllipsis(layout, text, getMaxLines() - 1, lineEndIndex);
                    if (ellipsizedText == null) {
                        ellipsizedText = new SpannableStringBuilder();
                    } else {
                        ellipsizedText.clear();
                    }
                    ellipsizedText
                            .append(text.subSequence(0, end)).append("...");
                    setText(ellipsizedText);
                }
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Where the text kept on line ends: from end, as many chars of that line are dropped as leave
     * room for "..." within the layout's width.
     */
    public static int endBeforeEllipsis(Layout layout, CharSequence text, int line, int end) {
        // Example: lineStart 10, end 30, width 200, dots 12; if chars 10..30 measure 195, then 195
        // + 12 > 200, so end drops to 29, and so on until the rest fits.
        final int lineStart = layout.getLineStart(line);
        final float dotsWidth = layout.getPaint().measureText("...");
        while (end > lineStart && Layout.getDesiredWidth(text, lineStart, end, layout.getPaint())
                + dotsWidth > layout.getWidth()) {
            end--;
        }
        // Equals lineStart when not even one char of the line fits beside the dots.
        return end;
    }
}
