/*
 * Submits a media application with its files through getListRepo().applyMediaWithFiles, using
 * ApplyMediaParams from getCommonParams(). It gives the CommonResponse-typed result to a task
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Sends a media application with its files, reporting upload progress.
 */
public class ApplyMediaLogic extends RequestLogic {

    /**
     * A ClassCastException here means getCommonParams() returned a params object of another type.
     */
    private ApplyMediaParams params = (ApplyMediaParams) getCommonParams();

    public ApplyMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public ApplyMediaLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The inherited uploadProcessCallback is passed alongside the params so the
                // repository can report upload progress of the files.
                return NewsRepository.getInstance(context).getListRepo().applyMediaWithFiles(params, uploadProcessCallback);
            }
        });
    }
}
