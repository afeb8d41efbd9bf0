/*
 * Callbacks for one upload; AbstractUploadTask acts only on success and failure.
 */
package uploader;

/**
 * 上传结果回调，R 为上传器给出的结果。
 */
public interface UploadResultListener<R> {
    void onPrepare();

    void onStart();

    void onSuccess(R result);

    void onFailure(R result);
}
