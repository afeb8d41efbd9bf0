/*
 * Checks that rounding a bitmap for a center-crop view keeps the bitmap's own pixels and crops it
 * to the view's aspect instead of scaling it down to the view's size.
 */
package image.display;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.dcloudimageloader.core.imageaware.ImageViewAware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedBitmapDisplayerTest {

    @Test
    public void centerCropKeepsTheBitmapResolutionAtTheViewAspect() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);

        // The view is 200x100, an aspect of 2:1. Center-cropping the 400x400 bitmap to that aspect
        // keeps its full 400 width and 400 / 2 = 200 rows, which the assertions expect.
        Bitmap rounded = RoundedBitmapDisplayer.roundCorners(bitmap, new ImageViewAware(view), 10);

        // the centre 400x200 of the bitmap, not the bitmap squeezed into 200x100
        assertEquals(400, rounded.getWidth());
        assertEquals(200, rounded.getHeight());
    }
}
