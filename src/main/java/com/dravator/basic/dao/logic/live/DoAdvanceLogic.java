/*
 * Places an advance by calling doAdvance on NewsRepository itself inside a ConcurrentTask built
 * with defaultCallBack; CancelAdvanceLogic sends the same params class and gets the same result
 * type.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 发表预约
 */
public class DoAdvanceLogic extends RequestLogic {

    /**
     * Cast once at construction; if getCommonParams() returns another class, the constructor
     * throws ClassCastException before invokeLogic can ever run.
     */
    public DoAdvanceParams params = (DoAdvanceParams) getCommonParams();

    public DoAdvanceLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public DoAdvanceLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public DoAdvanceResult call() {
                return NewsRepository.getInstance(DoAdvanceLogic.this.context).doAdvance(params);
            }
        });
    }
}
