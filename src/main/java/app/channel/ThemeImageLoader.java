/*
 * Shows theme icons named by file name. The extension is cut off, and the rest of the name is
 * looked up as an image resource through ResUtils.getMipmapId. An id of 0 means not found, and the
 * view is then left unchanged. The ImageView overload sets the image and the View overload sets
 * the background. loadAsset first decodes the assets file of that name and falls back to the
 * resource lookup when the file is missing or cannot be decoded.
 */
package app.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import app.util.ResUtils;

/**
 * 主题图标：按图标文件名（如 icon_home_scan.png）找同名的 mipmap / drawable 资源显示；
 * loadAsset 从 assets 里同名文件读取。
 */
public class ThemeImageLoader {

    private static String baseName(String name) {
        // Only a dot after position 0 counts, so "icon_home_scan.png" becomes "icon_home_scan"
        // while ".png" is kept whole.
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static int resId(Context context, String name) {
        // An empty or null name gives 0 without a lookup, so the callers skip setting anything.
        return TextUtils.isEmpty(name) ? 0 : ResUtils.getMipmapId(context, baseName(name));
    }

    public static void setImageIcon(ImageView view, String name) {
        int id = resId(view.getContext(), name);
        if (id != 0) {
            view.setImageResource(id);
        }
    }

    public static void setImageIcon(View view, String name) {
        int id = resId(view.getContext(), name);
        if (id != 0) {
            view.setBackgroundResource(id);
        }
    }

    public static void setThemedIcon(ImageView view, String name) {
        setImageIcon(view, name);
    }

    public static void loadAsset(ImageView view, String name) {
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream in = view.getContext().getAssets().open(name)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and that case also falls
            // through to the resource lookup.
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                return;
            }
        } catch (IOException e) {
            // 没有这个资源文件时退回到同名的图片资源
        }
        setImageIcon(view, name);
    }
}
