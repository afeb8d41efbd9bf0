/*
 * Creates the uploader and upload info for one local file. createUploader picks DirectOssUploader
 * or ResumableOssUploader by the inherited isDirectUpload and isResumableUpload checks, and
 * otherwise DefaultOssUploader. Each gets this task's config, which may be null so that the
 * default is used.
 */
package oss.upload;

import android.content.Context;

import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;

import uploadtask.AbstractUploadTask;
import uploader.Uploader;

public class UploadTask extends AbstractUploadTask<OssUploadInfo> {

    public String filePath;
    public Context context;
    public OssConfig config;

    public UploadTask(Context context, OssConfig config, String filePath) {
        this.filePath = filePath;
        this.context = context;
        this.config = config;
    }

    @Override
    public Uploader createUploader() {
        if (isDirectUpload()) {
            return new DirectOssUploader(context, config);
        } else if (isResumableUpload()) {
            return new ResumableOssUploader(context, config);
        } else {
            return new DefaultOssUploader(context, config);
        }
    }

    @Override
    public OssUploadInfo createUploadInfo() {
        // Only the local path and the base task's id are set here.
        OssUploadInfo uploadInfo = new OssUploadInfo();
        uploadInfo.setLocalPath(filePath);
        uploadInfo.setTaskId(getTaskId());
        return uploadInfo;
    }
}
