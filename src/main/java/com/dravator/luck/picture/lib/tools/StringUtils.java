package com.dravator.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Text view helpers of the picture selector.
 */
public final class StringUtils {

    /**
     * Puts drawable on one side of the text: index 0 left, 1 top, 2 right, 3 bottom.
     */
    public static void modifyTextViewDrawable(TextView v, Drawable drawable, int index) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable[] drawables = new Drawable[4];
        drawables[index] = drawable;
        v.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private StringUtils() {
    }
}
