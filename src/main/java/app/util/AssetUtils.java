/*
 * Copies the asset stream into memory 4096 bytes at a time, then decodes all the bytes as UTF-8 in
 * one step. This keeps a multi-byte character that spans two chunks intact.
 */
package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的文本文件，读不到时返回 null。
 */
public class AssetUtils {

    public static String readAssetFile(Context context, String path) {
        // try-with-resources closes the asset stream on success and on error alike.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
