/*
 * Holds the parameters of one download: headers, a cacheable flag, a progress value, a resumable
 * flag, a target file and a MIME type. The data source is either a URL or an already open buffered
 * stream, depending on the constructor. All fields are public and mutable, and the getters and
 * setters only read and write them without checks.
 */
package net.rentarex;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class DownloadRequest {
    /**
     * Public fields can be changed directly, bypassing the setters; both routes write the same
     * state.
     */
    public boolean cacheable;
    public File file;
    public Map<String, String> headers;
    public BufferedInputStream inputStream;
    public String mimeType;
    public float progress;
    public boolean resumable;
    public String url;

    /**
     * URL-based request; inputStream stays null until setInputStream is called.
     */
    public DownloadRequest(String url, Map<String, String> headers, boolean cacheable, float progress, boolean resumable, File file, String mimeType) {
        this.url = url;
        this.headers = headers;
        this.cacheable = cacheable;
        this.progress = progress;
        this.resumable = resumable;
        this.file = file;
        this.mimeType = mimeType;
    }

    /**
     * Stream-based request; url stays null, so getUrl returns null unless setUrl is called later.
     */
    public DownloadRequest(BufferedInputStream inputStream, Map<String, String> headers, boolean cacheable, float progress, boolean resumable, File file, String mimeType) {
        this.headers = headers;
        this.cacheable = cacheable;
        this.progress = progress;
        this.resumable = resumable;
        this.file = file;
        this.mimeType = mimeType;
        // The request stores a reference to the stream and does not open, read or close it here.
        this.inputStream = inputStream;
    }

    public File getFile() {
        return this.file;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public float getProgress() {
        return this.progress;
    }

    public String getUrl() {
        return this.url;
    }

    public BufferedInputStream getInputStream() {
        return this.inputStream;
    }

    public boolean isResumable() {
        return this.resumable;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInputStream(BufferedInputStream inputStream) {
        this.inputStream = inputStream;
    }
}
