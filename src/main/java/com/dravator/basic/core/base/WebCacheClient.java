/*
 * WebView client that serves versioned CSS and JS from a local cache. The constructor walks the
 * cache directory into a list of file paths. For a request whose query starts with "vcache",
 * shouldInterceptRequest takes the first cached path containing the URL's path and streams that
 * file when its version is at least the requested one; otherwise it deletes the stale file and
 * starts a download. Downloads are written to a temporary directory through OkHttp, copied into
 * the cache under the same sub-directory, and the temporary file is then deleted. Before anything
 * is written, both paths are checked to stay inside their base directories.
 */
package com.dravator.basic.core.base;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.basic.core.utils.WebTemplateCache;

import app.util.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class WebCacheClient extends WebViewClient {
    /**
     * Absolute paths found under the cache directory; filled only by the constructor walk and
     * searched by substring in shouldInterceptRequest.
     */
    public List<String> cachedFilePaths = new ArrayList<>();

    public WebCacheClient() {
        String webStyleCacheDir = WebTemplateCache.getWebStyleCacheDir();
        collectCachedFiles(webStyleCacheDir);
    }

    public final void downloadFile(String url, String fileName, String saveDir, String subDir) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // target is the temporary download file; cacheTarget is built from the same name and
        // sub-directory as newFile in onResponse, so the check covers the real copy destination.
        File target = new File(saveDir + File.separator + fileName);
        File cacheTarget = new File(WebTemplateCache.getWebStyleCacheDir() + File.separator + subDir + File.separator + target.getName());
        try {
            // Canonical-path checks reject names that resolve outside the temporary or cache base,
            // e.g. a fileName containing "../"; an IOException while resolving the paths also
            // aborts.
            if (!isInsideDir(target, saveDir) || !isInsideDir(cacheTarget, WebTemplateCache.getWebStyleCacheDir())) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient=new OkHttpClient();
        // The call runs asynchronously; shouldInterceptRequest does not wait for it, so the
        // current request still goes to the network.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A failed call deletes any partial temporary file.
                File file = new File(saveDir + File.separator + fileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx response is closed and skipped, which leaves any existing cached
                    // copy untouched.
                    if (!response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    File file = new File(saveDir + File.separator + fileName);
                    if (!file.exists()) {
                        File dir = file.getParentFile();
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        file.createNewFile();
                    } else {
                        file.delete();
                        File dir = file.getParentFile();
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        file.createNewFile();
                    }
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                    if (file.exists()) {
                        FileInputStream inputStream = new FileInputStream(file);
                        // This is the same location that cacheTarget checked before the request
                        // was sent.
                        File newFile = new File(WebTemplateCache.getWebStyleCacheDir() + File.separator + subDir + File.separator + file.getName());
                        if (!newFile.exists()) {
                            File dir = newFile.getParentFile();
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            newFile.createNewFile();
                        }
                        // FileOutputStream truncates, so an older cached file with the same name
                        // is overwritten.
                        FileOutputStream outputStream = new FileOutputStream(newFile);
                        int len;
                        byte[] buffer = new byte[1024];
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.close();
                        inputStream.close();
                        // After the copy only the cached file remains.
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any error while writing or copying deletes the temporary file.
                    File file = new File(saveDir + File.separator + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });

    }

    /**
     * Depth-first walk that adds every regular file; a path that is itself a file is added
     * directly, and a missing path is created as a directory and adds nothing.
     */
    public void collectCachedFiles(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {
                            collectCachedFiles(files[i].getPath());
                        } else {
                            cachedFilePaths.add(files[i].getAbsolutePath());
                        }
                    }
                }
            } else {
                cachedFilePaths.add(file.getAbsolutePath());
            }
        } else {
            file.mkdirs();
        }
    }

    public final void cacheResource(String url, String sub, String noQueryParamsUrl) {
        // subDir is the directory part of sub, e.g. "/css/a.css" has its last "/" at index 4,
        // giving "/css"; a sub without a slash is used whole.
        String subDir = "";
        if (!TextUtils.isEmpty(sub)) {
            subDir = sub;
            if (sub.contains("/")) {
                subDir = sub.substring(0, sub.lastIndexOf("/"));
            }
        }
        // The last path segment keeps its query with "?" turned into "@", e.g.
        // "h/css/a.css?vcache12" becomes "a.css@vcache12", so the stored name carries the version
        // that shouldInterceptRequest reads after "@".
        String fileName = noQueryParamsUrl.substring(noQueryParamsUrl.lastIndexOf("/") + 1);
        if (!TextUtils.isEmpty(fileName) && fileName.contains("?")) {
            fileName = fileName.replace("?", "@");
        }
        String saveDir = WebTemplateCache.getWebStyleTemporaryDir() + subDir;
        try {
            if (!isInsideDir(new File(saveDir), WebTemplateCache.getWebStyleTemporaryDir())) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        downloadFile(url, fileName, saveDir, subDir);
    }

    /**
     * When both strings carry the prefix and numeric tails they are compared as numbers, so
     * "vcache9" comes before "vcache10"; otherwise string order applies, where "vcache10" comes
     * before "vcache9".
     */
    private static int compareVersions(String a, String b) {
        String prefix = "vcache";
        if (a.startsWith(prefix) && b.startsWith(prefix)) {
            try {
                return Long.compare(Long.parseLong(a.substring(prefix.length())), Long.parseLong(b.substring(prefix.length())));
            } catch (NumberFormatException e) {
                // Not numeric, compared as strings below.
            }
        }
        return a.compareTo(b);
    }

    /**
     * True when the file resolves to the base itself or somewhere below it; the separator is
     * appended so "/cache2" does not count as inside "/cache".
     */
    private static boolean isInsideDir(File file, String baseDir) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every SSL error cancels the load.
        sslErrorHandler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        AppLogger.error("uuuuuuu", "shouldInterceptRequest=>" + url);
        // 带 vcache 版本参数的资源优先使用本地缓存
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            String version = url.substring(url.lastIndexOf("?") + 1);
            if (!TextUtils.isEmpty(version) && version.startsWith("vcache")) {
                String noQueryParamsUrl;
                noQueryParamsUrl =  url;
                // The scheme is stripped so that the first "/" marks the start of the path.
                if (url.contains("http://") || url.contains("https://")) {
                    noQueryParamsUrl = noQueryParamsUrl.replace("http://", "");
                    noQueryParamsUrl = noQueryParamsUrl.replace("https://", "");
                }
                if (noQueryParamsUrl.contains("/")) {
                    // fileEnd is the path between the host and the query, e.g.
                    // "h/css/a.css?vcache12" gives "/css/a.css"; it is used for matching and as
                    // sub for cacheResource.
                    String fileEnd = noQueryParamsUrl.substring(noQueryParamsUrl.indexOf("/"), noQueryParamsUrl.lastIndexOf("?"));
                    boolean hasCache = false;
                    // 只处理第一个匹配的缓存文件
                    for (int i = 0; i < cachedFilePaths.size(); i++) {
                        String temp = cachedFilePaths.get(i);
                        // Substring match, so the first listed path containing fileEnd decides the
                        // outcome.
                        if (!temp.contains(fileEnd)) {
                            continue;
                        }
                        // A cached file without "@" or with nothing after it counts as cached: no
                        // download starts, and the request still goes to super.
                        if (!temp.contains("@")) {
                            hasCache = true;
                            break;
                        }
                        String cacheVersion = temp.substring(temp.lastIndexOf("@") + 1);
                        if (TextUtils.isEmpty(cacheVersion)) {
                            hasCache = true;
                            break;
                        }
                        if (TextUtils.isEmpty(version)) {
                            hasCache = true;
                            break;
                        }
                        // Numeric suffixes after "vcache" are compared as numbers; otherwise as strings.
                        int compare = compareVersions(version, cacheVersion);
                        // 缓存版本不低于请求版本时直接返回本地文件
                        if (compare <= 0) {
                            // Reached when the requested version is not newer than the cached one,
                            // e.g. a request for vcache9 against cached vcache12.
                            try {
                                String MIMETYPE = "text/css";
                                File file = null;
                                // Paths ending in "js" get the JavaScript type; everything else is
                                // served as CSS.
                                if (fileEnd.endsWith("js")) {
                                    MIMETYPE = "application/x-javascript";
                                }
                                file = new File(temp);
                                if (file.exists()) {
                                    FileInputStream inputStream = new FileInputStream(file);
                                    return new WebResourceResponse(MIMETYPE, "UTF-8", inputStream);
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If the file is gone or cannot be opened, default handling runs and
                            // no download starts.
                            return super.shouldInterceptRequest(webView, url);
                        }
                        // The requested version is newer: the stale file is deleted and a fresh
                        // download starts, while this request goes to the network.
                        File oldFile = new File(temp);
                        if (oldFile.exists()) {
                            oldFile.delete();
                        }

                        cacheResource(url, fileEnd, noQueryParamsUrl);
                        hasCache = true;
                        break;
                    }
                    // No cached path matched at all, so the first download starts.
                    if (!hasCache) {
                        cacheResource(url, fileEnd, noQueryParamsUrl);
                    }
                }
            }
        }
        AppLogger.error("uuuuuuu", "输出网络-下=>" + url);
        return super.shouldInterceptRequest(webView, url);
    }
}
