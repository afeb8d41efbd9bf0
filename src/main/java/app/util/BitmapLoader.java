/*
 * Decodes images for editing. A Uri is read twice: once for its size, then again for pixels at a
 * power-of-two reduction. A file is decoded at full size. Edited bitmaps are saved as uniquely
 * named PNG files in the cache folder, and deleteUri removes them again.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从 Uri 读出可编辑的位图，过大时按 2 的倍数缩小；编辑中的位图存为缓存目录的 PNG。
 */
public class BitmapLoader {

    private static final int MAX_SIZE = 2048;

    public static Bitmap loadBitmap(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only pass: it fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample until both sides fit within MAX_SIZE. For example, 5000x3000 goes
            // through 1, 2 and 4, ending at 1250x750.
            while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
                sample *= 2;
            }
            // New options so the second pass decodes real pixels; inMutable lets the editor draw
            // on the result.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            options.inMutable = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static Bitmap loadBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Uri saveToUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "edit_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteUri(Uri uri, Context context) {
        // Deletes only file Uris, such as those from saveToUri; content Uris are left alone.
        if (uri != null && "file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        }
    }
}
