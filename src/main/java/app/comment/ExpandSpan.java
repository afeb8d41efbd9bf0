/*
 * Clickable span over the expand marker of trimmed text; it draws in the owner's expand color and,
 * on tap, swaps in the full text before calling onExpand on the listener.
 */
package app.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ExpandSpan extends ClickableSpan {
    public final TextTrimmer textTrimmer;

    public ExpandSpan(TextTrimmer textTrimmer) {
        this.textTrimmer = textTrimmer;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(textTrimmer.expandableTextView.underlineText);
        ds.setColor(textTrimmer.expandableTextView.expandColor);
    }

    @Override
    public void onClick(View widget) {
        // Uses the untrimmed str kept by the TextTrimmer, so the whole text comes back, followed
        // by the collapse marker that applyExpandedText appends.
        textTrimmer.expandableTextView.applyExpandedText(textTrimmer.view, textTrimmer.str);
        if (textTrimmer.expandableTextView.listener != null) {
            textTrimmer.expandableTextView.listener.onExpand();
        }
    }
}
