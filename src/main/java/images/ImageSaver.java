package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.util.FileSizeFormatter;
import app.util.ToastUtils2;

/**
 * Saves a picture from a detail page as a JPEG in the app's picture folder and has the media
 * scanner add it to the gallery.
 */
public class ImageSaver {

    public static void save(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        File file = new File(FileSizeFormatter.getSdcardAppDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            ToastUtils2.show("保存失败");
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        ToastUtils2.show("保存成功,请到相册查看");
    }
}
