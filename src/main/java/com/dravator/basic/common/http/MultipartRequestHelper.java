package com.dravator.basic.common.http;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import app.http.MultipartRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart/form-data bodies: every parameter as a form field, and for every file entry
 * one file part per path under the entry's name. A file entry holds a path, a File, or a list of
 * either; empty paths are left out.
 */
public class MultipartRequestHelper {

    public static RequestBody buildMultipartBodyWithFiles(Map<String, String> params, Map<String, ?> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, ?> entry : files.entrySet()) {
                addFiles(builder, entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The same body, reporting upload progress to listener (which may be null).
     */
    public static MultipartRequest buildUploadBody(Map<String, String> params, Map<String, ?> files,
                                                   RetrofitManager.UploadProgressListener listener) {
        return new MultipartRequest(buildMultipartBodyWithFiles(params, files), listener);
    }

    private static void addFiles(MultipartBody.Builder builder, String name, Object value) {
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                addFiles(builder, name, item);
            }
        } else if (value instanceof File) {
            addFile(builder, name, (File) value);
        } else if (value != null && !value.toString().isEmpty()) {
            addFile(builder, name, new File(value.toString()));
        }
    }

    private static void addFile(MultipartBody.Builder builder, String name, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        builder.addFormDataPart(name, file.getName(), RequestBody.create(file, mediaType));
    }
}
