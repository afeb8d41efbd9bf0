// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here: nothing is shared and no sign-in succeeds.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** An image from a bitmap, a resource, a file or a URL (a URL is not fetched: asBitmap() gives null). */
public class UMImage extends BaseMediaObject {
    private final Context context;
    private Bitmap bitmap;
    private int resId;
    private File file;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Bitmap asBitmap() {
        if (bitmap == null && resId != 0 && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        } else if (bitmap == null && file != null) {
            bitmap = BitmapFactory.decodeFile(file.getPath());
        }
        return bitmap;
    }
}
