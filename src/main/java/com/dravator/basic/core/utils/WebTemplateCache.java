/*
 * Keeps web template and HTML files under fixed external-storage folders. downloadFileWithCallback
 * fetches a URL asynchronously with OkHttp into a staging file at filePath/fileName. It copies a
 * non-empty result to a file of the same name under targetPath and then removes the staging file.
 * deleteDir and listFilesRecursive clear or enumerate such folders, and the two getter methods
 * build per-package cache paths.
 */
package com.dravator.basic.core.utils;

import android.os.Environment;

import app.util.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class WebTemplateCache {

    //模板地址
    public static final String templateUrl = "https://templates.example/html/content/newsDetailTem.html";
    public static final String templateFileName = "newsDetailTem.html";
    /**
     * These paths are built once, when the class is initialized, from the external storage root.
     */
    public static final String templateCacheDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateCache";
    public static final String templateTempDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webTemplateTemporary";
    public static final String htmlCacheDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlCache";
    public static final String htmlTempDir = Environment.getExternalStorageDirectory() + "/webStyleFile/webHtmlTemporary";
    public static final String webStyleDir = Environment.getExternalStorageDirectory() + "/webStyleFile";

    /**
     * Deletes depth-first: files at each level are removed, subfolders recurse, and the folder
     * itself goes last since File.delete only removes empty directories. Null, missing or
     * non-directory arguments are ignored.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        if (dir.listFiles() != null && dir.listFiles().length > 0)
            for (File file : dir.listFiles()) {
                if (file.isFile())
                    file.delete(); // 删除所有文件
                else if (file.isDirectory())
                    deleteDir(file); // 递规的方式删除文件夹
            }
        dir.delete();// 删除目录本身
    }

    public static void downloadFile(String url, final String fileName, final String filePath, final String targetPath) {
        downloadFileWithCallback(url, fileName, filePath, targetPath, null);
    }

    public static void downloadFileWithCallback(String url, final String fileName, final String filePath, final String targetPath, final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = new OkHttpClient().newCall(request);
        // enqueue returns at once; OkHttp runs onFailure or onResponse on one of its background
        // threads, so the file work and the DownloadCallback happen off the caller's thread.
        call.enqueue(new Callback() {
            // A transport failure removes any staging file already at that path.
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                //下载失败时
                File file = new File(filePath + File.separator + fileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                FileOutputStream fileOutputStream;
                File toFile = null;
                BufferedSink sink = null;
                try {
                    toFile = new File(filePath + File.separator + fileName);
                    // The staging file is recreated empty before the status check, so a non-2xx
                    // response throws into the catch below, which deletes it again.
                    if (toFile.exists()) {
                        toFile.delete();
                    }
                    if (!toFile.exists()) {
                        File parentFile = toFile.getParentFile();
                        if (!parentFile.exists()) {
                            boolean mkdirs = parentFile.mkdirs();
                        }
                        boolean newFile = toFile.createNewFile();
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(toFile));
                    // The whole body is streamed to the staging file, and the sink is closed here
                    // so the bytes are flushed before the file is read back.
                    sink.writeAll(response.body().source());
                    sink.close();
                    if (toFile.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(toFile);
                        // An empty download is not copied and the callback is not called, but the
                        // staging file is still deleted.
                        if (fileInputStream.available() > 0) {
                            File toFile2 = new File(targetPath + File.separator + toFile.getName());
                            if (toFile2.exists()) {
                                toFile2.delete();
                            }
                            if (!toFile2.exists()) {
                                File parentFile = toFile2.getParentFile();
                                if (!parentFile.exists()) {
                                    boolean mkdirs = parentFile.mkdirs();
                                }
                                boolean newFile = toFile2.createNewFile();
                            }
                            fileOutputStream = new FileOutputStream(toFile2);
                            // Copies in 1024-byte chunks into targetPath, replacing any earlier
                            // file of the same name.
                            byte[] bytes = new byte[1024];
                            int byteRead = 0;
                            while ((byteRead = fileInputStream.read(bytes)) != -1) {
                                //通过字节流写入文件
                                fileOutputStream.write(bytes, 0, byteRead);
                            }
                            fileOutputStream.close();
                            // The callback fires only after the copy has finished, never from
                            // onFailure or for an empty body.
                            if (callback != null) {
                                callback.onDownloaded();
                            }
                        }
                        fileInputStream.close();
                        toFile.delete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    File file = new File(filePath + File.separator + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } finally {
                    if (null != sink) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Appends the absolute paths of all files below tmpDir depth-first, without directory entries.
     * A path that is a file adds itself; a missing path is created as a directory and adds
     * nothing.
     */
    public static void listFilesRecursive(String tmpDir, List<String> results) {
        File tmpFile = new File(tmpDir);
        if (tmpFile.exists()) {
            if (tmpFile.isDirectory()) {
                File[] files = tmpFile.listFiles();

                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {
                            listFilesRecursive(files[i].getPath(), results);
                        } else {
                            results.add(files[i].getAbsolutePath());
                        }
                    }
                }
            } else {
                results.add(tmpFile.getAbsolutePath());
            }
        } else {
            tmpFile.mkdirs();
        }

    }

    public static String getWebStyleCacheDir() {
        // Unlike the constants, this path is computed on each call and sits under the package's
        // Android/data cache folder.
        return Environment.getExternalStorageDirectory() + "/Android/data/" + AppContextHolder.getContext().getPackageName() + "/cache/webStyleFile/webStyleCache";
    }

    public static String getWebStyleTemporaryDir() {
        return Environment.getExternalStorageDirectory() + "/Android/data/" + AppContextHolder.getContext().getPackageName() + "/cache/webStyleFile/webStyleTemporary";
    }

    /**
     * Called on an OkHttp worker thread once the file has been copied to targetPath.
     */
    public interface DownloadCallback {

        void onDownloaded();

    }

}
