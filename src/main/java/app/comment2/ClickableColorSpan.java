/*
 * A clickable text span that draws its text in one stored color with no underline and passes taps
 * on to an optional View.OnClickListener. The color comes from a resource id in the constructor,
 * with a fixed color resource as the default, and setColor can replace it later.
 */
package app.comment2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public class ClickableColorSpan extends ClickableSpan {
    public View.OnClickListener listener;
    public Context context;
    public int color;

    public ClickableColorSpan(Context context, View.OnClickListener listener) {
        this(context, listener, R.color.color_4385f4);
    }

    public ClickableColorSpan(Context context, View.OnClickListener listener, int colorResId) {
        this.listener = listener;
        this.context = context;
        // The resource id is turned into a color value once, here. setColor expects an already
        // resolved color value, not a resource id.
        this.color = context.getResources().getColor(colorResId);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The tap highlight is cleared to transparent before the listener runs. The widget must be a
     * TextView, or the cast throws.
     */
    @Override
    public void onClick(@NonNull View widget) {
        ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // The span sets color and underline itself, so the link style of the TextView does not
        // show.
        ds.setUnderlineText(false);
    }
}
