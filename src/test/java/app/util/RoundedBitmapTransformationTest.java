/*
 * Checks RoundedBitmapTransformation with real pixels. Two same-sized red images passed through
 * one instance must get the same corner. A 100 × 200 image fitted to a 100 × 100 target must come
 * out square, with its middle kept.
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

/**
 * Native graphics mode makes bitmaps hold real pixel data, so getPixel reads what the
 * transformation drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedBitmapTransformationTest {

    @Test
    public void secondImageGetsTheSameCorner() {
        Context context = RuntimeEnvironment.getApplication();
        // One instance transforms both images, so any state it carries from the first call would
        // change the second result.
        RoundedBitmapTransformation transformation = new RoundedBitmapTransformation(context, 10f);

        Bitmap first = transformation.transform(context, BitmapResource.obtain(red200(), transformation.bitmapPool), 100, 100).get();
        Bitmap second = transformation.transform(context, BitmapResource.obtain(red200(), transformation.bitmapPool), 100, 100).get();

        // (8, 8) lies inside the 20 px crop corner; it would be cut off by a grown radius.
        assertEquals(Color.RED, first.getPixel(8, 8));
        assertEquals(Color.RED, second.getPixel(8, 8));
    }

    @Test
    public void tallImageIsCroppedToItsWidthForASquareTarget() {
        Context context = RuntimeEnvironment.getApplication();
        RoundedBitmapTransformation transformation = new RoundedBitmapTransformation(context, 10f);
        // 100 wide, 200 tall: blue top and bottom quarters around a red middle.
        Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.BLUE);
        for (int y = 50; y < 150; y++) {
            for (int x = 0; x < 100; x++) {
                tall.setPixel(x, y, Color.RED);
            }
        }

        // Pixel (50, 10) is red only if the square is taken from the middle. A centred crop keeps
        // source rows 50 to 149, so output row 10 is source row 60, which is red. A crop from the
        // top would read blue there.
        Bitmap out = transformation.transform(context, BitmapResource.obtain(tall, transformation.bitmapPool), 100, 100).get();

        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        assertEquals(Color.RED, out.getPixel(50, 10));
    }

    /**
     * Each call makes a fresh 200 × 200 red bitmap, so each transform gets its own source.
     */
    static Bitmap red200() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }
}
