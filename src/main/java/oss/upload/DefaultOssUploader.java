/*
 * Adds no behaviour of its own; the constructor passes context and config to DirectOssUploader.
 */
package oss.upload;

import android.content.Context;

/**
 * 未指定上传方式时用的上传器：一次请求直传。
 */
public class DefaultOssUploader extends DirectOssUploader {

    public DefaultOssUploader(Context context, OssConfig config) {
        super(context, config);
    }
}
