/*
 * Static helpers for a praise widget: clamping and linear range mapping, dp-to-pixel conversion,
 * and turning a bitmap or vector drawable into a bitmap of a given size, which scaleDrawable wraps
 * back into a BitmapDrawable. createPraiseIcons builds the one icon pair used for the praise
 * toggle. No method keeps state between calls.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;

public class ZoomPraiseUtils {

    /**
     * Clamps num into [min, max], e.g. clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; if
     * min exceeds max, max wins because it is applied last.
     */
    public static double clamp(double num, double min, double max) {
        return Math.min(Math.max(num, min), max);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Bitmap drawables return their existing bitmap and ignore width and height, while vector
     * drawables are drawn at width by height; any other drawable type throws
     * IllegalArgumentException.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            return compatVectorToBitmap((VectorDrawableCompat) drawable, width, height);
        } else if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable, width, height);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    @TargetApi(21)
    public static Bitmap vectorToBitmap(VectorDrawable vectorDrawable, int width, int height) {
        // Bitmap.createBitmap throws if width or height is zero or negative.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Bounds cover the whole canvas so the vector is stretched to fill the requested size.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap compatVectorToBitmap(VectorDrawableCompat vectorDrawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return bitmap;
    }


    public static List<Icon> createPraiseIcons() {
        List<Icon> icons = new ArrayList<>();
        icons.add(new Icon(R.drawable.ic_praise_red_30,
                R.drawable.ic_unpraise_white_30,
                Icon.IconType.Heart));
        return icons;
    }

    public static Drawable scaleDrawable(Context context, Drawable source, int width, int height) {
        Bitmap bitmap = toBitmap(source, width, height);
        // Needed for bitmap sources, whose bitmap comes back from toBitmap at its own size; vector
        // results are already width by height.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new BitmapDrawable(context.getResources(), scaledBitmap);
    }

    // Linearly maps value from the range [x1, y1] onto the range [x2, y2].
    public static double mapRange(double value, double x1, double y1, double x2, double y2) {
        // Example: mapRange(5, 0, 10, 100, 200) gives 100 + 0.5 * 100 = 150; when x1 equals y1 the
        // division is by zero and yields infinity or NaN.
        return x2 + ((value - x1) / (y1 - x1)) * (y2 - x2);
    }

}
