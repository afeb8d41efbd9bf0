/*
 * Draws the source once through a saturation-0 colour matrix onto a new ARGB_8888 bitmap of the
 * same size.
 */
package yx;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Faded look: the colours are taken out, leaving grey.
 */
public class DesaturateFilter implements Filter2 {

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 replaces each pixel with a weighted grey and keeps alpha, so pure red
        // becomes a dark grey of about 54.
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
