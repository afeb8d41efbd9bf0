/*
 * Turns a tag layout into an image that can sit inside a line of text. createTagBitmap inflates
 * the layout with the anchor's context and puts the text into the first TextView it finds,
 * searching depth-first. toBitmap then measures the detached view at its natural size, lays it out
 * at the origin and draws it onto an ARGB_8888 bitmap. createTagDrawable wraps that bitmap with
 * the anchor's resources so its density matches the screen, and createShopTagDrawable only
 * forwards to it.
 */
package app.channel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 标题前的小标签：把标签布局填上文字后画成位图，再作为图片放进文字里。
 */
public class TagBitmapFactory {

    /**
     * 把还没有加到界面上的 View 按内容大小测量、布局后画成位图
     */
    public static Bitmap toBitmap(View view) {
        // UNSPECIFIED with size 0 lets the view take whatever size its content asks for, because a
        // view without a parent has no constraints to measure against.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Clamped to 1 because createBitmap throws for a zero width or height; for example, a
        // label that measures 0x0 still yields a 1x1 bitmap.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // Layout must run before draw, otherwise the children have no positions and draw at 0x0.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createTagBitmap(TextView anchor, int layoutId, String text) {
        // Inflated with no parent, so the root's layout params from the XML are not applied and
        // only measuring decides the size.
        View tag = LayoutInflater.from(anchor.getContext()).inflate(layoutId, null, false);
        TextView label = findText(tag);
        // A layout without any TextView is drawn as it is, without the text.
        if (label != null) {
            label.setText(text);
        }
        return toBitmap(tag);
    }

    public static Drawable createTagDrawable(TextView anchor, int layoutId, String text) {
        return new BitmapDrawable(anchor.getResources(), createTagBitmap(anchor, layoutId, text));
    }

    public static Drawable createShopTagDrawable(TextView anchor, int layoutId, String text) {
        return createTagDrawable(anchor, layoutId, text);
    }

    /**
     * Returns the view itself if it is a TextView, otherwise the first TextView in child order,
     * descending into nested groups; returns null when there is none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
