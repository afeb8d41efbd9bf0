/*
 * Downloads a URL into a directory, naming the file after the URL's last path segment. The request
 * is queued on a shared OkHttp client, so download returns at once and the callbacks run later on
 * OkHttp's background thread. Bytes are first streamed into a ".tmp" sibling, which is renamed to
 * the final name only after the whole body has been written. A file at the final path is therefore
 * complete as far as this class is concerned. isFileExists uses the same naming rule, so callers
 * can skip a download when the target is already there.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：按 URL 的文件名保存到指定目录，回调进度与结果（在下载线程上）。
 */
public class DownloadUtils {

    /**
     * Callbacks are not posted to the main thread. onProgress may fire many times, and then
     * onSuccess or onFailure ends the download.
     */
    public interface DownloadCallback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure();
    }

    /**
     * An eagerly created singleton. All downloads share its client and thus one connection pool.
     */
    private static final DownloadUtils INSTANCE = new DownloadUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtils getInstance() {
        return INSTANCE;
    }

    private static File targetFile(String url, String dir) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        return new File(dir, name);
    }

    /**
     * A zero-length file counts as missing. Empty url or dir gives false without touching the
     * disk.
     */
    public static boolean isFileExists(String url, String dir) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = targetFile(url, dir);
        return file.exists() && file.length() > 0;
    }

    /**
     * Empty url or dir reports onFailure synchronously on the caller's thread, before any request
     * is built.
     */
    public void download(String url, String dir, final DownloadCallback callback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        final File file = targetFile(url, dir);
        // A url that OkHttp cannot parse makes Request.Builder.url throw on the caller's thread,
        // rather than ending in onFailure.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For example "dir/b.apk.tmp". Writing here keeps a half-written file from ever
                // appearing under the final name.
                File temp = new File(file.getPath() + ".tmp");
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is turned into an IOException, so it
                    // shares the cleanup and onFailure path below.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = file.getParentFile();
                    // The result of mkdirs is not checked. If the directory cannot be made,
                    // opening the FileOutputStream throws and the download fails through the
                    // catch.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length. In that case the total
                    // > 0 check below suppresses all progress calls.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (callback != null && total > 0) {
                                // The multiplication is done in long to avoid int overflow on
                                // large files. For example, done = 8192 of total = 200000 gives
                                // 819200 / 200000 = 4. Progress is reported after every read, so
                                // the same percentage can repeat.
                                callback.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // Only a successful rename moves the data to the final name. On failure the
                    // temp file is removed in the catch below.
                    if (!temp.renameTo(file)) {
                        throw new IOException("rename failed");
                    }
                    if (callback != null) {
                        callback.onSuccess(file);
                    }
                } catch (IOException e) {
                    // Removes any partial temp file, so a failed download leaves nothing at either
                    // path.
                    temp.delete();
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
    }
}
