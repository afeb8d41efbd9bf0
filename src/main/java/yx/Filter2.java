package yx;

import android.graphics.Bitmap;

/**
 * A picture filter: makes a filtered copy of a bitmap, leaving the source as it is.
 */
public interface Filter2 {

    Bitmap apply(Bitmap source);
}
