/*
 * Shows the bitmap at once, then fades the wrapped view in from transparent to opaque, but only
 * for the load sources whose flag is set. The one-argument constructor turns on all three sources.
 * The static animate helper can be used on its own with any view.
 */
package image.display;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.dcloudimageloader.core.assist.LoadedFrom;

import com.nostra13.dcloudimageloader.core.imageaware.ImageAware;

public class FadeBitmapDisplayer implements BitmapDisplayer {
    public final boolean animateFromDisc;
    public final boolean animateFromMemory;
    public final boolean animateFromNetwork;
    public final int durationMillis;

    public FadeBitmapDisplayer(int durationMillis) {
        this(durationMillis, true, true, true);
    }

    /**
     * Argument order is network, disk, memory, which differs from the field declaration order.
     */
    public FadeBitmapDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisc = animateFromDisk;
        this.animateFromMemory = animateFromMemory;
    }

    @Override
    public Bitmap display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // The bitmap is set before the check, so it is displayed even when no fade runs; the fade
        // only changes the view's alpha over time.
        imageAware.setImageBitmap(bitmap);
        // A source whose flag is false, or any other LoadedFrom value, skips the animation. For
        // example, with animateFromMemory false, a memory-cache hit appears instantly.
        if ((this.animateFromNetwork && loadedFrom == LoadedFrom.NETWORK) || ((this.animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE) || (this.animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE))) {
            animate(imageAware.getWrappedView(), this.durationMillis);
        }
        return bitmap;
    }

    /**
     * A null view, such as a wrapped view that is already gone, is skipped silently. The
     * decelerate interpolator makes the fade quick at first and slow near full opacity.
     */
    public static void animate(View imageView, int durationMillis) {
        if (imageView != null) {
            AlphaAnimation fadeImage = new AlphaAnimation(0.0f, 1.0f);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new DecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }
}
