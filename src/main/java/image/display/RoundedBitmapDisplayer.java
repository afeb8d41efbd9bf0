/*
 * Rounds a bitmap's corners to match how an ImageView will scale it, then sets the result on that
 * view. From the view size and scale type, roundCorners picks a source rect in the bitmap, a
 * destination rect and an output size. drawRoundedBitmap then paints the source region into a
 * rounded-rectangle mask of that size. When the view is gone, the scale type is null or memory
 * runs out, the untouched bitmap is returned.
 */
package image.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.nostra13.dcloudimageloader.core.assist.LoadedFrom;

import com.nostra13.dcloudimageloader.core.imageaware.ImageAware;
import com.nostra13.dcloudimageloader.core.imageaware.ImageViewAware;
import imageutil.LogUtils;

public class RoundedBitmapDisplayer implements BitmapDisplayer {

    public final int radius;

    public RoundedBitmapDisplayer(int cornerRadius) {
        this.radius = cornerRadius;
    }

    @Override
    public Bitmap display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (imageAware instanceof ImageViewAware) {
            Bitmap roundedBitmap = roundCorners(bitmap, (ImageViewAware) imageAware, this.radius);
            imageAware.setImageBitmap(roundedBitmap);
            return roundedBitmap;
        }
        // Only ImageViewAware targets are accepted, because the scale type and wrapped ImageView
        // are needed. Any other ImageAware throws instead of falling back.
        throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
    }

    /**
     * Allocates a new ARGB_8888 bitmap of width by height, so this can throw OutOfMemoryError for
     * large sizes. The input bitmap is not modified.
     */
    public static Bitmap drawRoundedBitmap(Bitmap bitmap, int radius, Rect src, Rect dst, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clears to fully transparent, so everything outside the rounded rect stays transparent in
        // the output.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this mask color matters. Under SRC_IN, the bitmap drawn next keeps its
        // own colors wherever the rounded rect is opaque.
        paint.setColor(Color.BLACK);
        float f = radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        // The mode is set after the rounded rect is drawn, so the mask itself is drawn normally
        // and only the bitmap draw is clipped to it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, rectF, paint);
        return result;
    }

    public static Bitmap roundCorners(Bitmap bitmap, ImageViewAware imageAware, int cornerRadius) {
        Rect dst;
        Rect rect;
        ImageView imageView = imageAware.getWrappedView();
        // With the view gone there is no scale type, so the original bitmap is returned unrounded.
        if (imageView == null) {
            LogUtils.warn("View is collected probably. Can't round bitmap corners without view properties.");
            return bitmap;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int viewWidth = imageAware.getWidth();
        int viewHeight = imageAware.getHeight();
        // A view not yet measured reports a size of 0 or less, so the bitmap's own size is used
        // instead; rounding then covers the whole bitmap.
        if (viewWidth <= 0) {
            viewWidth = bitmapWidth;
        }
        if (viewHeight <= 0) {
            viewHeight = bitmapHeight;
        }
        ImageView.ScaleType scaleType = imageView.getScaleType();
        if (scaleType == null) {
            return bitmap;
        }
        int targetWidth = viewWidth;
        int targetHeight = viewHeight;
        // source and destination rects depend on the scale type
        switch (scaleType) {
            case CENTER_INSIDE: {
                int fitWidth;
                int fitHeight;
                // The image fits inside the view without upscaling and is centered, and the output
                // has the full view size. For a 200x100 view and a 100x100 bitmap, 2.0 > 1.0, so
                // fitHeight = min(100,100) = 100 and fitWidth = 100. Then left = 50 and top = 0,
                // giving dst (50,0,150,100) on a 200x100 canvas.
                if ((float) viewWidth / viewHeight > (float) bitmapWidth / bitmapHeight) {
                    fitHeight = Math.min(viewHeight, bitmapHeight);
                    fitWidth = (int) (bitmapWidth / ((float) bitmapHeight / fitHeight));
                } else {
                    fitWidth = Math.min(viewWidth, bitmapWidth);
                    fitHeight = (int) (bitmapHeight / ((float) bitmapWidth / fitWidth));
                }
                int left = (viewWidth - fitWidth) / 2;
                int top = (viewHeight - fitHeight) / 2;
                rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                dst = new Rect(left, top, fitWidth + left, fitHeight + top);
                break;
            }
            case CENTER_CROP: {
                int left2;
                int top2;
                // Crops the middle of the bitmap to the view's aspect ratio at bitmap resolution.
                // For a 200x100 view and a 100x100 bitmap, targetHeight = 100*(100/200) = 50 and
                // top2 = 25. That gives src (0,25,100,75) and a 100x50 output.
                if ((float) viewWidth / viewHeight > (float) bitmapWidth / bitmapHeight) {
                    targetHeight = (int) (viewHeight * ((float) bitmapWidth / viewWidth));
                    top2 = (bitmapHeight - targetHeight) / 2;
                    targetWidth = bitmapWidth;
                    left2 = 0;
                } else {
                    targetWidth = (int) (viewWidth * ((float) bitmapHeight / viewHeight));
                    left2 = (bitmapWidth - targetWidth) / 2;
                    targetHeight = bitmapHeight;
                    top2 = 0;
                }
                rect = new Rect(left2, top2, left2 + targetWidth, top2 + targetHeight);
                dst = new Rect(0, 0, targetWidth, targetHeight);
                break;
            }
            // Stretches the whole bitmap to the full view size, ignoring aspect ratio.
            case FIT_XY:
                rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                dst = new Rect(0, 0, targetWidth, targetHeight);
                break;
            // Takes an unscaled center cut no larger than the view. For a 50x50 view and a 100x80
            // bitmap, the target is 50x50, left3 = 25 and top3 = 15, giving src (25,15,75,65).
            case CENTER:
            case MATRIX: {
                targetWidth = Math.min(viewWidth, bitmapWidth);
                targetHeight = Math.min(viewHeight, bitmapHeight);
                int left3 = (bitmapWidth - targetWidth) / 2;
                int top3 = (bitmapHeight - targetHeight) / 2;
                rect = new Rect(left3, top3, left3 + targetWidth, top3 + targetHeight);
                dst = new Rect(0, 0, targetWidth, targetHeight);
                break;
            }
            default:
                // Other scale types fit the whole bitmap to the view's limiting side, anchored at
                // the top left. For a 200x100 view and a 100x100 bitmap, targetWidth =
                // 100/(100/100) = 100 and targetHeight stays 100.
                if ((float) viewWidth / viewHeight > (float) bitmapWidth / bitmapHeight) {
                    targetWidth = (int) (bitmapWidth / ((float) bitmapHeight / viewHeight));
                } else {
                    targetHeight = (int) (bitmapHeight / ((float) bitmapWidth / viewWidth));
                }
                rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                dst = new Rect(0, 0, targetWidth, targetHeight);
                break;
        }
        try {
            return drawRoundedBitmap(bitmap, cornerRadius, rect, dst, targetWidth, targetHeight);
        } catch (OutOfMemoryError e) {
            LogUtils.error(e, "Can't create bitmap with rounded corners. Not enough memory.");
            return bitmap;
        }
    }
}
