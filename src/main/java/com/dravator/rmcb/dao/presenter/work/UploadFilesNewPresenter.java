/*
 * Drives the upload screen by sending uploads down two paths and pushing each result to the view.
 * fastUpload builds a multipart body from the params and calls the upload API through
 * RetrofitManager in an RxJava chain, delivering the reply straight to handleFastUploadFiles.
 * uploadFiles instead hands its params to BasePresenter.request with UploadFilesNewLogic. That
 * reply returns later through handleSuccessReply, keyed by the logic's fully qualified class name.
 * Errors from either path end in the view's handleError.
 */
package com.dravator.rmcb.dao.presenter.work;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.rmcb.dao.logic.FastUploadFileLogic;
import com.dravator.rmcb.dao.logic.UploadFilesNewLogic;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;
import com.dravator.rmcb.dao.wrapper.work.UploadFilesNewWrapper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import app.upload.api.UploadApi;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.channel.LifecycleBinder;

public class UploadFilesNewPresenter extends BasePresenter<UploadFilesNewWrapper.View> implements UploadFilesNewWrapper.Presenter {

    public UploadFilesNewPresenter(Context context, UploadFilesNewWrapper.View view) {
        super(context, view);
    }

    @Override
    public void deletePic(UploadFileNewParams params) {

    }

    @Override
    public void fastUpload(FastUploadParams params) {
        // The file path is the value of the multipart part named "file"; every other form field
        // comes from params.getMap().
        HashMap<String, Object> fileParas = new HashMap<>();
        fileParas.put("file", params.getFilePath());
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMap(), fileParas);
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, which onNext needs because it calls into the view.
        RetrofitManager.getInstance().createService(UploadApi.class).submitFastUploadObservable(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindView(mView)).subscribe(new Observer<FastUploadResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FastUploadResult response) {
                mView.handleFastUploadFiles(response);
            }

            @Override
            public void onError(Throwable e) {
                // A failed stream is reported with success false and error code -1.
                handleError(false, FastUploadFileLogic.class.getName(), -1, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void handleError(boolean success, String msg, int errorCode, String logicName) {
        // Passes every error to the view unchanged, so the view decides how each logic's failure
        // is shown.
        mView.handleError(success, msg, errorCode, logicName);

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P parcelable) {
        // Base handling runs first. The reply is then routed by comparing logicName with each
        // logic's class name; any other name is ignored. Each cast relies on that logic replying
        // with its matching result type.
        super.handleSuccessReply(logicName, response, parcelable);
        if (UploadFilesNewLogic.class.getName().equals(logicName)) {
            mView.handleUploadFiles((UploadNewsResult) response);
        } else if (FastUploadFileLogic.class.getName().equals(logicName)) {
            mView.handleFastUploadFiles((FastUploadResult) response);
        }
    }

    @Override
    public void uploadFiles(UploadFileNewParams params) {
        // Nothing is returned here; the result arrives asynchronously in handleSuccessReply under
        // UploadFilesNewLogic's name.
        request(params, UploadFilesNewLogic.class);
    }
}
