/*
 * Submits a media application through applyMedia with ApplyMediaParams and returns a
 * CommonResponse. It also hands the repository the inherited uploadProcessCallback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ModifyApplyMediaLogic extends RequestLogic {
    public ModifyApplyMediaLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public ModifyApplyMediaLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast after super() returns, using the args given to either constructor; a different params
     * class throws ClassCastException.
     */
    private ApplyMediaParams params = (ApplyMediaParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // uploadProcessCallback is read when call runs, not when the task is built.
                return NewsRepository.getInstance(context).getListRepo()
                        .applyMedia(params, uploadProcessCallback);
            }
        });

    }
}
