/*
 * Adds a visit count through the common repository of NewsRepository, getting back a plain
 * CommonResponse; the request runs in a ConcurrentTask that fireConcurrenceTask receives, with
 * defaultCallBack passed to the task.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 新增访客
 */
public class AddVisitCountLogic extends RequestLogic {
    /**
     * Public and not final, so other code may replace it before the task runs; call() reads the
     * field at that moment, not when invokeLogic was called.
     */
    public AddVisitCountParams params = (AddVisitCountParams) getCommonParams();

    public AddVisitCountLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public AddVisitCountLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                return NewsRepository.getInstance(AddVisitCountLogic.this.context).getCommonRepo().addVisitCount(params);
            }
        });
    }
}
