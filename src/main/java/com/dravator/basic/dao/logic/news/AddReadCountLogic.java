/*
 * Reports a read count through NewsRepository.addReadCount. AddReadCountParams are cast from the
 * request bundle when the logic is built. invokeLogic wraps the repository call in a
 * ConcurrentTask typed to CommonResponse, so it runs through fireConcurrenceTask and reports
 * through defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 阅读数
 */
public class AddReadCountLogic extends RequestLogic {

    private AddReadCountParams params;

    public AddReadCountLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        // If getCommonParams returns null, the cast keeps the null and addReadCount receives it as
        // is.
        params = (AddReadCountParams) getCommonParams();
    }

    public AddReadCountLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (AddReadCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addReadCount(params);
            }
        });
    }
}
