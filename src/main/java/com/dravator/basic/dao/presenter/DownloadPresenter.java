/*
 * Starts single or batch downloads by putting the save path, the URL or URLs and a logic class
 * name into a Bundle for requestData. It forwards progress and errors to the view. Success replies
 * are matched against the two logic classes but lead to no view call.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.DownloadLogic;
import com.dravator.basic.dao.wrapper.user.DownloadWrapper;

import java.util.ArrayList;

public class DownloadPresenter extends BasePresenter<DownloadWrapper.View> implements DownloadWrapper.Presenter {
    public DownloadPresenter(Context context, DownloadWrapper.View view) {
        super(context, view);
    }

    @Override
    public void batchDownload(String savePath, ArrayList<String> batchUrls) {
        // The view is told a download is starting before the request is issued.
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", savePath);
        // The same "download_url" key holds a single string here but a string list in download.
        bundle.putStringArrayList("download_url", batchUrls);
        // This class name comes back as requestLogic in the success and error callbacks.
        bundle.putString("request_logic", BatchDownloadLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void download(String savePath, String downloadUrl) {
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", savePath);
        bundle.putString("download_url", downloadUrl);
        bundle.putString("request_logic", DownloadLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void handleDownloadProcess(String downloadUrl, long total, long progress, boolean done) {
        mView.handleDownloadProcess(downloadUrl, total, progress, done);
    }

    @Override
    public void handleError(boolean forceError, String requestLogic, int errCode, String errMsg) {
        mView.handleError(forceError, requestLogic, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P logicParam) {
        // Replies are matched by the logic class name stored under "request_logic".
        if (DownloadLogic.class.getName().equals(requestLogic)) {

        } else if (BatchDownloadLogic.class.getName().equals(requestLogic)) {

        }
    }
}
