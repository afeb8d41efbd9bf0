/*
 * A drawable that draws nothing until its public drawable field is set, after which it delegates
 * drawing to that image.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 富文本里网络图片的占位：图片下载完成后设置 drawable，再由它绘制。
 */
public class UrlDrawable extends BitmapDrawable {

    public Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
