// Stand-in for Huawei HMS Scan Kit, which is not served here: there is no scanner, so no code is ever read.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static Bitmap compressBitmap(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** No decoder is present: nothing is found in the picture. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}
