/*
 * Generates a QR code bitmap with ZXing and optionally draws a logo centered on it. Higher error
 * correction is chosen when a logo covers part of the code.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing），可在中间绘制 logo。
 */
public class QrCodeUtils {

    /**
     * 按屏幕宽度的一半生成二维码
     */
    public static Bitmap createQrCodeForScreen(Context context, String content, Bitmap logo) {
        // Half of the width DensityUtils reports, used for both sides. For example, 1080 gives a
        // 540×540 code.
        int size = DensityUtils.getScreenWidth(context) / 2;
        return generateQrCode(context, content, size, size, logo, null, false);
    }

    /**
     * @param charset 编码，空时用 UTF-8
     * @param noMargin 为 true 时不留白边
     */
    public static Bitmap generateQrCode(Context context, String content, int width, int height,
                                        Bitmap logo, String charset, boolean noMargin) {
        // Empty content or a non-positive size gives null, as does an encoding failure below.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, TextUtils.isEmpty(charset) ? "UTF-8" : charset);
        // Level H lets the code still decode with the center hidden by the logo. Without a logo,
        // level M keeps the code less dense.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        // The margin is the quiet zone in modules around the code: none when noMargin is true,
        // otherwise one.
        hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // One ARGB int per output pixel: black where the matrix bit is set, white elsewhere.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is scaled to a fifth of the shorter side and centered. For 540×540,
            // logoSize = 108 and left = top = (540 - 108) / 2 = 216.
            int logoSize = Math.min(width, height) / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
