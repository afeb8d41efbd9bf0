/*
 * Every capture goes through captureViewSized, which draws the view onto a fresh ARGB_8888 bitmap.
 * Rounding and saving build on that capture, and saving hands the bitmap to ImageSaver.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import images.ImageSaver;

/**
 * 截取视图为图片、圆角处理与保存到相册，供海报分享和保存使用。
 */
public class BitmapUtils {

    /** 按视图当前大小截图。 */
    public static Bitmap captureView(View view) {
        return captureViewSized(view, view.getWidth(), view.getHeight());
    }

    public static Bitmap createBitmapFromView(View view) {
        return captureView(view);
    }

    /** 截取视图左上角给定大小的区域。 */
    public static Bitmap captureViewSized(View view, int width, int height) {
        // Each side is raised to at least 1 because Bitmap.createBitmap rejects a zero size, so a
        // view not yet laid out (0×0) gives a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureRoundedView(View view, int radius) {
        return roundCorners(captureView(view), radius);
    }

    /** 四角按 radius 像素裁成圆角，角外透明。 */
    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Radius 0 gives an unrounded copy, and the source bitmap is never changed.
        new Canvas(result).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return result;
    }

    /** 分享用的图片：复制一份，分享过程中原图被回收也不受影响。 */
    public static Bitmap prepareShareImage(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        ImageSaver.save(context, bitmap);
    }

    /** 页面传来的 base64 图片（可带 data: 前缀）转为位图，解不出时为 null。 */
    public static Bitmap toBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Everything up to the first comma is dropped, so data:image/png;base64,AAAA becomes AAAA.
        // A string without the prefix is used whole.
        String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Malformed base64 throws IllegalArgumentException, and bytes that are not an image
            // make decodeByteArray return null, so both end as null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** 保存到相册；suffix 是页面要的格式名，图片按 ImageSaver 的格式写入。 */
    public static void saveBitmap(Context context, Bitmap bitmap, String suffix) {
        saveBitmap(context, bitmap);
    }

    public static void saveViewImage(View view) {
        saveBitmap(view.getContext(), captureView(view));
    }
}
