/*
 * Upload callbacks: onSuccess and onProgress carry an index, while onFailure and onConfigFailure
 * carry none, so they cannot name a single item.
 */
package com.dravator.basic.dao.wrapper;

public interface OnUploadListener {


    void onSuccess(int index, String url, String localId);

    /**
     * 失败返回
     */
    void onFailure(int code);

    /**
     * 上传进度回调
     *
     * @param index 顺序标记
     */
    void onProgress(int index, long total, long lable);

    /**
     * 获取配置失败
     */
    void onConfigFailure();
}
