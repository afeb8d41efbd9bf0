/*
 * AbstractUploadTask sets both callbacks before it calls upload, and it may call pause afterwards.
 */
package uploader;

/**
 * 把一条上传信息 T 传到服务端的上传器。
 */
public interface Uploader<T> {
    void setResultCallback(UploadResultListener resultCallback);

    void setProgressCallback(UploadProgressListener progressCallback);

    void upload(T info);

    void pause();
}
