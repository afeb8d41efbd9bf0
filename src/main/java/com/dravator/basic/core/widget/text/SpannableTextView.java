/*
 * A text view that puts inline image spans ahead of its text and trims overflowing text itself.
 * The append methods replace the current content with the images followed by the given text.
 * onDraw then cuts the content at the last allowed line and adds "...", reusing one builder across
 * draws.
 */
package com.dravator.basic.core.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import text.span.VerticalImageSpan;

import java.util.List;

public class SpannableTextView extends AppCompatTextView {

    public SpannableStringBuilder builder;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the drawable's own intrinsic size as the span bounds.
     */
    public void appendImage(CharSequence text, @NonNull Drawable drawable) {
        appendImageSized(text, drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void appendImageSized(CharSequence text, @NonNull Drawable drawable, int width, int height) {
        // The span sizes itself from the drawable's bounds, so the bounds are set first.
        drawable.setBounds(0, 0, width, height);
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, 2);
        // Each image takes two spaces: the span covers the first, and the second stays as a gap
        // before the next item.
        SpannableString sp = new SpannableString("  ");
        sp.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setGravity(Gravity.CENTER_VERTICAL);
        // This clears the existing text, so despite the name each call leaves exactly one image
        // followed by the text.
        setText("");
        append(sp);
        append(text);
    }

    public void appendImages(CharSequence text, List<Drawable> drawables, List<Integer> widths, List<Integer> heights) {
        setGravity(Gravity.CENTER_VERTICAL);
        setText("");
        // The three lists are read in parallel by index, so widths and heights need at least as
        // many entries as drawables. If any list is null or empty, no images are added and only
        // the text remains.
        if (drawables != null && !drawables.isEmpty() && widths != null && !widths.isEmpty() && heights != null && !heights.isEmpty()) {
            for (int i = 0; i < drawables.size(); i++) {
                Drawable drawable = drawables.get(i);
                drawable.setBounds(0, 0, widths.get(i), heights.get(i));
                VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, 2);
                SpannableString sp = new SpannableString("  ");
                sp.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                append(sp);
            }
        }
        append(text);
    }


    @Override
    public void onDraw(Canvas canvas) {
        CharSequence seq = getText();
        Layout layout = getLayout();
        // Cuts the text down to what fits in maxLines and adds "..." in its place, dropping as many
        // characters of the last visible line as make room for it.
        if (layout != null && layout.getLineCount() >= getMaxLines()) {
            // This is the offset just past the last character shown on the final allowed line; for
            // maxLines 3 that is line index 2.
            int end = layout.getLineVisibleEnd(getMaxLines() - 1);
            if (seq.length() > end) {
                end = com.dravator.xinhuasdk.widget.text.SpannableTextView.endBeforeEllipsis(layout, seq, getMaxLines() - 1, end);
                if (this.builder == null) {
                    this.builder = new SpannableStringBuilder();
                } else {
                    this.builder.clear();
                }
                // For example, if the helper returns 57, the new text is the first 57 characters
                // plus "...". The setText call causes another layout and draw pass with the
                // shortened text.
                this.builder.append(seq.subSequence(0, end)).append("...");
                setText(this.builder);
            }
        }
        super.onDraw(canvas);
    }
}
