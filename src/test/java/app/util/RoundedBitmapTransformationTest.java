/*
 * Applies one RoundedBitmapTransformation of radius 10 twice, each time to a fresh 200 by 200 red
 * bitmap resized to 100 by 100, and checks a pixel near the top-left corner after each call.
 * NATIVE graphics mode makes Robolectric draw real pixels, so getPixel reads what the
 * transformation actually drew.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedBitmapTransformationTest {

    @Test
    public void secondImageGetsTheSameCorner() {
        Context context = RuntimeEnvironment.getApplication();
        RoundedBitmapTransformation transformation = new RoundedBitmapTransformation(context, 10f);

        // Each input resource is obtained from the transformation's own bitmapPool.
        Bitmap first = transformation.transform(context, BitmapResource.obtain(red200(), transformation.bitmapPool), 100, 100).get();
        Bitmap second = transformation.transform(context, BitmapResource.obtain(red200(), transformation.bitmapPool), 100, 100).get();

        // (8, 8) lies inside the 20 px crop corner; it would be cut off by a grown radius.
        assertEquals(Color.RED, first.getPixel(8, 8));
        // The second result must match the first, so a repeated transform must not change the
        // corner.
        assertEquals(Color.RED, second.getPixel(8, 8));
    }

    /**
     * A new opaque red ARGB_8888 bitmap is made on each call, so the second transform never gets
     * the first one's input or output.
     */
    static Bitmap red200() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }
}
