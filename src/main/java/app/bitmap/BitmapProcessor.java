package app.bitmap;

import android.graphics.Bitmap;

/**
 * Transforms a bitmap into a processed one; callers use the returned bitmap.
 */
public interface BitmapProcessor {
    /**
     * 处理传入的bitmap，并返回处理后的结果
     *
     * @param origin 传入待处理的原始bitmap
     * @return 处理后的bitmap
     */
    Bitmap process(Bitmap origin);
}
