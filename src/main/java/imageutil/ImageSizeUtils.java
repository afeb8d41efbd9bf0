/*
 * Works out decode sample sizes and display scales for images shown in views of a given target
 * size. Every sample size is capped by MAX_BITMAP_SIZE, which is read from the GL texture limit
 * when the class loads. calculateInSampleSize picks a first sample from the view's scale type,
 * then computeSampleSize raises it until the sampled image fits the cap. computeImageScale gives
 * the float scale for the decoded image, and getTargetSize fits a view's measured size inside a
 * requested size.
 */
package imageutil;

import android.opengl.GLES10;

import com.nostra13.dcloudimageloader.core.assist.ViewScaleType;

import com.nostra13.dcloudimageloader.core.assist.ImageSize;
import com.nostra13.dcloudimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils {

    /**
     * The lowest value for the bitmap cap.
     */
    public static final int MAX_BITMAP_DIMENSION = 2048;

    public static ImageSize MAX_BITMAP_SIZE;

    // The maximum GL texture size, but at least 2048, bounds the decoded bitmap size
    static {
        // The array starts at 0, so if the query writes nothing the 2048 floor applies.
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        int maxBitmapDimension = Math.max(maxTextureSize[0], MAX_BITMAP_DIMENSION);
        MAX_BITMAP_SIZE = new ImageSize(maxBitmapDimension, maxBitmapDimension);
    }

    public static int calculateInSampleSize(ImageSize imageSize, ImageSize targetSize, ViewScaleType viewScaleType,
                                            boolean powerOf2Scale) {
        int srcWidth = imageSize.getWidth();
        int srcHeight = imageSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int scale = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                // FIT_INSIDE keeps doubling while either half-dimension still exceeds the target.
                // For 4000x3000 into 1000x1000, the halves are 2000x1500: scale 1 gives 2000>1000,
                // so it becomes 2; 1000 and 750 stop the loop at 2.
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Integer division: the same example gives max(4, 3) = 4. A target larger than
                    // the source gives 0, which is raised to 1 below. A zero target dimension
                    // throws ArithmeticException.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // CROP doubles only while both halves exceed the target, so the smaller side
                    // still covers the view. The same 4000x3000 example stops at 2.
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
                        scale *= 2;
                    }
                } else {
                    // Without powers of two the smaller ratio is used, e.g. min(4, 3) = 3.
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
        }
        if (scale < 1) {
            scale = 1;
        }
        // The chosen sample is then raised until the sampled image fits MAX_BITMAP_SIZE.
        scale = computeSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);
        return scale;
    }

    public static float computeImageScale(ImageSize imageSize, ImageSize targetSize, ViewScaleType viewScaleType,
                                          boolean stretch) {
        final int srcWidth = imageSize.getWidth();
        final int srcHeight = imageSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();
        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;
        int destWidth;
        int destHeight;
        // FIT_INSIDE with the wider ratio on width, or CROP with the wider ratio on height, fits
        // the width to the target; otherwise the height is fitted. For 400x200 into 100x100 with
        // FIT_INSIDE, the ratios are 4 and 2, giving 100x50.
        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale) || (viewScaleType == ViewScaleType.CROP
                && widthScale < heightScale)) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }
        float scale = 1;
        // Without stretch the scale changes only when both sides shrink. With stretch it changes
        // whenever both sides differ. The example above returns 100/400 = 0.25.
        if ((!stretch && destWidth < srcWidth && destHeight < srcHeight) || (stretch && destWidth != srcWidth
                && destHeight != srcHeight)) {
            scale = (float) destWidth / srcWidth;
        }
        return scale;
    }

    public static int computeMaxSampleSize(ImageSize srcSize) {
        final int srcWidth = srcSize.getWidth();
        final int srcHeight = srcSize.getHeight();
        final int targetWidth = MAX_BITMAP_SIZE.getWidth();
        final int targetHeight = MAX_BITMAP_SIZE.getHeight();
        // Each ratio is rounded up, e.g. 5000x1000 against 2048 gives ceil(2.44)=3 and
        // ceil(0.49)=1, so the result is 3.
        final int widthScale = (int) Math.ceil((float) srcWidth / targetWidth);
        final int heightScale = (int) Math.ceil((float) srcHeight / targetHeight);
        return Math.max(widthScale, heightScale);
    }

    public static int computeSampleSize(int srcWidth, int srcHeight, int targetSampleSize, boolean powerOf2Scale) {
        final int maxWidth = MAX_BITMAP_SIZE.getWidth();
        final int maxHeight = MAX_BITMAP_SIZE.getHeight();
        int sampleSize = targetSampleSize;
        // Powers of two double the sample; otherwise it grows by 1. For width 5000 against 2048
        // starting at 1, the linear path stops at 3 and the power-of-two path at 4.
        while ((srcWidth / sampleSize) > maxWidth || (srcHeight / sampleSize) > maxHeight) {
            sampleSize = powerOf2Scale ? sampleSize * 2 : sampleSize + 1;
        }
        return sampleSize;
    }

    public static ImageSize getTargetSize(ImageAware imageAware, ImageSize targetImageSize) {
        int width = imageAware.getWidth();
        // A width of zero or less, as in a view not yet measured, falls back to the requested
        // width; otherwise the smaller of the two is used. The height works the same way.
        if (width <= 0) {
            width = targetImageSize.getWidth();
        } else {
            width = Math.min(width, targetImageSize.getWidth());
        }
        int height = imageAware.getHeight();
        if (height <= 0) {
            height = targetImageSize.getHeight();
        } else {
            height = Math.min(height, targetImageSize.getHeight());
        }
        return new ImageSize(width, height);
    }
}
