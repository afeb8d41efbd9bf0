/*
 * Clickable span over the trimmed text and its "..."; it draws in the owner's collapse color and
 * underline setting, and a tap only reports onCollapse to the listener.
 */
package app.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CollapseSpan extends ClickableSpan {
    public final TextTrimmer textTrimmer;

    public CollapseSpan(TextTrimmer textTrimmer) {
        this.textTrimmer = textTrimmer;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(textTrimmer.expandableTextView.underlineText);
        ds.setColor(textTrimmer.expandableTextView.collapseColor);
    }

    @Override
    public void onClick(View widget) {
        // The listener is optional; with none set a tap does nothing, and this span never changes
        // the text itself.
        if(textTrimmer.expandableTextView.listener!=null){
            textTrimmer.expandableTextView.listener.onCollapse();
        }
    }
}
