/*
 * Static helpers for app file handling: deleting files and trees, clearing cache folders,
 * resolving storage paths, formatting byte counts, reading media durations, and writing bitmaps
 * and crash reports to disk. deleteRecursively backs both createFileReplacing and deleteUri, and
 * saveCrashInfoToFile builds its text with getStackTraceString and then echoes the written file to
 * the log through logFileContents. FILES_DIR is computed during class initialisation from
 * AppContextHolder, so the holder needs a context before the first use of any member here.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件操作工具
 */

public final class FileSizeFormatter {

    /**
     * Log tag shared by logFileContents and the crash writer.
     */
    public static final String TAG = "FileUtil";
    public static final String PROVINCE_MEDIA = "ProvinceMedia";
    public static final String NAV_ICON = "NavIcon";
    /**
     * Resolved once when the class loads, so AppContextHolder must already hold a context by then.
     */
    public static final String FILES_DIR = resolveFilesDir();

    private static String resolveFilesDir() {
        // getExternalFilesDir can return null when shared storage is unavailable, which is why the
        // path is only taken from a non-null directory.
        File dir = AppContextHolder.getContext().getExternalFilesDir("file");
        return dir == null ? null : dir.getPath();
    }

    // 输出打印文件中的日志
    public static void logFileContents(String paramString) {
        // A missing path logs one error and returns without opening anything; otherwise every line
        // of the file is logged at error level under TAG.
        File mFile = new File(paramString);
        if (!mFile.exists()) {
            Log.e(TAG, "LogcatCrashInfo() 日志文件不存在");
            return;
        }

        FileInputStream fis = null;
        BufferedReader reader = null;
        String line = null;
        try {
            fis = new FileInputStream(paramString);
            // The bytes are decoded as GBK, so text in another charset may not come out as
            // readable characters.
            reader = new BufferedReader(new InputStreamReader(fis, "GBK"));
            while ((line = reader.readLine()) != null) {
                Log.e(TAG, line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped stream, and closing a FileInputStream a
            // second time has no further effect.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 判断文件是否存在，如果存在则删除，并且创建一个空文件
    public static boolean createFileReplacing(File paramFile) throws IOException {
        // Whatever exists at the path, file or whole directory tree, is removed first so
        // createNewFile starts from nothing; the delete result is ignored and a leftover entry
        // makes the method return false.
        if (paramFile.exists()) {
            deleteRecursively(paramFile);
        }
        File parent = paramFile.getParentFile();
        if ((parent != null) && (!parent.exists()))
        {
            // createNewFile throws IOException when the parent directory is missing, so the parent
            // chain is created first.
            parent.mkdirs();
        }
        return paramFile.createNewFile();
    }

    // 清理缓存目录
    public static void clearCacheDirs(Context mContext) {
        // Each folder is cleared one level deep, removing plain files only; the three named caches
        // are subfolders of the cache directory and the first loop skips them as directories,
        // hence the separate passes.
        File cacheDir = mContext.getExternalCacheDir(); // android/包名/cache
        File picCacheDir = new File(mContext.getExternalCacheDir() + "/picture_cache"); // 图片缓存
        File lubanCacheDir = new File(mContext.getExternalCacheDir() + "/luban_disk_cache"); // Luban 图片压缩缓存
        // A child name with a leading slash still resolves under the parent directory, giving
        // <cache>/video_compress_cache.
        File videoCompressCacheDir = new File(mContext.getExternalCacheDir(), "/video_compress_cache"); // 视频压缩缓存
        // 清理APP的缓存目录
        if (null != cacheDir) {
            for (File temp : cacheDir.listFiles()) {
                if (temp.isFile()) {
                    temp.delete();
                }
            }
        }
        // 清理图片缓存文件
        File[] picCacheArray = picCacheDir.listFiles();
        // listFiles returns null for a folder that does not exist, so an absent cache is skipped.
        if (null != picCacheArray) {
            for (File temp : picCacheArray) {
                if (temp.isFile()) {
                    temp.delete();
                }
            }
        }
        // 清理压缩照片缓存文件
        File[] lubanCacheArray = lubanCacheDir.listFiles();
        if (null != lubanCacheArray) {
            for (File temp : lubanCacheArray) {
                if (temp.isFile()) {
                    temp.delete();
                }
            }
        }
        // 清理视频压缩的缓存文件
        File[] videoCompressCacheArray = videoCompressCacheDir.listFiles();
        if (null != videoCompressCacheArray) {
            for (File temp : videoCompressCacheArray) {
                if (temp.isFile()) {
                    temp.delete();
                }
            }
        }
    }

    // 根据 Uri 路径删除对应的文件或文件夹
    public static final boolean deleteUri(Uri uriPath) {
        // The decoded path turns percent escapes back into their characters, so "%20" becomes a
        // space.
        File toDelete = new File(uriPath.getPath());
        // Only the decoded path of the Uri is used, scheme and authority dropped, and the result
        // is whatever deleteRecursively reports.
        return deleteRecursively(toDelete);
    }

    /**
     * 根据路径删除文件或者文件夹中的所有文件
     */
    public static final boolean deleteRecursively(File file) {
        // b starts true and is ANDed with every child result and with the node's own delete, so
        // one failure yields false while the rest of the tree is still attempted; a directory
        // whose child survived fails its own delete, and a missing path gives false.
        boolean b = true;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    b &= deleteRecursively(files[i]);
                }
            }
        }
        b &= file.delete();
        return b;
    }

    /**
     * 返回Android方式的文件大小字符串
     */
    public static String formatFileSize(long fileLength) {
        // Limits are inclusive and use powers of 1024, one decimal place, default half-even
        // rounding: 1024 gives "1024.0B", 1536 gives "1.5KB", 3221225472 gives "3.0G". Negative
        // lengths are treated as 0.
        NumberFormat mNumberFormat = new DecimalFormat("#.0");
        if (fileLength < 0) {
            fileLength = 0;
        }
        if (fileLength <= 1024) {
            return mNumberFormat.format(fileLength) + "B";
        } else if (fileLength <= 1024 * 1024) {
            return mNumberFormat.format(fileLength / 1024.0) + "KB";
        } else if (fileLength <= 1024 * 1024 * 1024) {
            return mNumberFormat.format(fileLength / (1024.0 * 1024)) + "M";
        } else {
            return mNumberFormat.format(fileLength / (1024.0 * 1024 * 1024)) + "G";
        }
    }

    /**
     * 获取外存储卡上本应用的目录路径
     */
    public static String getSdcardAppDir(Context context) {
        // null when the context is null or external storage fails isExternalStorageAvailable;
        // otherwise <storage root>/<package name> is created through ensureDir and its path
        // returned.
        String sdcard = null;
        if (FileSizeFormatter.isExternalStorageAvailable() && context != null) {
            sdcard = ensureDir(Environment.getExternalStorageDirectory().getPath() + "/"
                    + context.getPackageName());
        }
        return sdcard;
    }

    /**
     * 根据当前环境和是否有存储卡获取Cache目录
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = null;
        // External cache is chosen when storage is mounted or is built-in and not removable; only
        // removable, unmounted storage falls back to the internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    public static String getStackTraceString(Throwable tr) {
        // The trace, including any causes, is printed into an in-memory writer; closing the
        // PrintWriter flushes it before the text is read.
        final StringWriter tw = new StringWriter();
        final PrintWriter pw = new PrintWriter(tw);
        tr.setStackTrace(tr.getStackTrace());
        tr.printStackTrace(pw);
        pw.close();
        return tw.toString();
    }

    /**
     * 获取导航图标目录
     */
    public static String getNavIconDir() {
        // Gives "<FILES_DIR>/NavIcon" without creating the directory; callers can pass it to
        // ensureDir.
        return FILES_DIR + File.separator + NAV_ICON;
    }

    /**
     * 通过路径获取音视频时长
     */
    public static long getVideoDuration(String videoResPath) {
        // Returns the duration in milliseconds as reported by the retriever, or 0 when any step
        // fails: a bad path, absent metadata or a value that Long.parseLong rejects.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoResPath != null)
                retriever.setDataSource(videoResPath);
            String duration_string = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(duration_string);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release is declared to throw IOException, hence the nested catch inside finally.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * 保存图片到SDcard临时文件
     */
    @Nullable
    public static File saveBitmapToTempFile(Bitmap resource) {
        File childDir = null;
        if (resource == null) {
            return null;
        }
        // The bitmap is encoded as JPEG at quality 100 into memory, then copied in 100 KB chunks
        // to "<millis>_temp.jpg" in the external "file" directory.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        resource.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        String dir = AppContextHolder.getContext().getExternalFilesDir("file").getPath() + File.separator + (System.currentTimeMillis() + "_temp.jpg");
        childDir = new File(dir);
        try {
            // createNewFile returning false is not checked; FileOutputStream then creates or
            // truncates the file anyway.
            childDir.createNewFile();
            FileOutputStream fos = new FileOutputStream(childDir);
            InputStream is = new ByteArrayInputStream(bos.toByteArray());
            byte[] buf = new byte[102400];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The File is returned even when writing threw, so callers may receive a path whose file
        // is empty or absent.
        return childDir;
    }

    /**
     * 确保目录存在
     */
    public static String ensureDir(String dir) {
        // Returns the input string unchanged whether or not mkdirs succeeds.
        File mFile = new File(dir);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return dir;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(String paramString) {
        // File.length gives 0 for a path that does not exist.
        return new File(paramString).length();
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and a name with
     * no dot or an empty input gives "". A dot in a folder name counts too, so "dir.v2/file" gives
     * "v2/file".
     */
    public static String getExtension(String paramString) {
        String ext = "";
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return ext;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');

        if (i > -1) {
            ext = paramString.substring(i + 1);
            Log.d("print", "paramString.substring(i + 1)------>" + ext);
            return ext;
        } else {
            Log.d("print", "i <= -1");
            return ext;
        }
    }

    /**
     * 文件是否存在且不为空
     */
    public static boolean isFileNotEmpty(String fileName) {
        // True only for a non-empty path naming something that exists with length above zero.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }

        File f = new File(fileName);
        if (f.exists() && f.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是文档文件
     */
    public static boolean isDocumentFile(String filePath) {
        // With no dot, lastIndexOf returns -1 and the whole path becomes the extension; matching
        // is case-insensitive, so "Report.PDF" matches "pdf". The accepted set mixes office, text,
        // xml and csv formats with the zip, rar and zpk archive types.
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length())
                .toLowerCase();
        if (ext.equals("ppt") || ext.equals("pptx")) {
            return true;
        } else if (ext.equals("pdf")) {// pdf
            return true;
        } else if (ext.equals("doc") || ext.equals("docx")) {// word
            return true;
        } else if (ext.equals("xls") || ext.equals("xlsx")) {// excel
            return true;
        } else if (ext.equals("xltx")) {// excel 模板文件
            return true;
        } else if (ext.equals("xlsm")) {// 启用宏的 excel 文件
            return true;
        } else if (ext.equals("xlsb")) {// excel 二进制文档
            return true;
        } else if (ext.equals("txt")) {// 文本

            return true;
        } else if (ext.equals("rtf")) {// rtf
            return true;
        } else if (ext.equals("dot")) {// dot
            return true;
        } else if (ext.equals("xml")) {// xml
            return true;
        } else if (ext.equals("csv")) {// csv
            return true;
        } else if (ext.equals("xps")) {// xps
            return true;
        } else if (ext.equals("zip")) {//zip
            return true;
        } else if (ext.equals("rar")) {//rar
            return true;
        } else if (ext.equals("zpk")) {//zpk
            return true;
        }
        return false;
    }

    /**
     * 外存储是否可用(存在且具有读写权限)
     */
    @SuppressLint("NewApi")
    public static boolean isExternalStorageAvailable() {
        // When mounted, the storage root must be both readable and writable; when not mounted,
        // non-removable storage still counts as available, and an exception from that check leaves
        // false.
        boolean exist = false;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            if (sdcardDir != null && //
                    sdcardDir.canRead() && sdcardDir.canWrite()) {
                exist = true;
            }
        } else {
            try {
                exist = !Environment.isExternalStorageRemovable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exist;
    }

    /**
     * 保存异常信息到指定文件
     */
    public static String saveCrashInfoToFile(String paramStr, Throwable paramThrowable) {
        // Returns the bare file name rather than the full path under crash/, or null when anything
        // in the try block throws.
        String fileName = null;

        StringBuffer sb = new StringBuffer();
        sb.append("------------------------start------------------------------\n");
        try {
            long timestamp = System.currentTimeMillis();

            //文件名: crash-信息-时间-时间戳
            fileName = "crash-" + paramStr + "-" + (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date())) + "-" + timestamp + ".txt";

            sb.append(String.format("ExInfo:%s", paramStr));
            sb.append(getStackTraceString(paramThrowable));
            sb.append("\n------------------------end------------------------------");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "crash/";

                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                if (!dir.exists()) {
                    dir.createNewFile();
                }

                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());

                // FileOutputStream writes without buffering, so the report is already on disk when
                // it is read back for the log before the close.
                logFileContents(path + fileName);

                fos.close();
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "saveCatchInfo2File() an error occured while writing file... Exception:");
        }
        return null;
    }
}
