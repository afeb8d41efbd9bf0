/*
 * Sends a praise-count update. The AddPraiseCountParams from the bundle go to
 * NewsRepository.addPraiseCount inside a ConcurrentTask typed to CommonResponse, which invokeLogic
 * fires with defaultCallBack. The constructors only fill the field; no request happens until
 * invokeLogic.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 点赞
 */
public class AddPraiseCountLogic extends RequestLogic {

    /**
     * Unlike most of these logics, this field is public, so other code can replace it after
     * construction; call() reads whatever value the field holds when the task runs.
     */
    public AddPraiseCountParams params;

    public AddPraiseCountLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (AddPraiseCountParams) getCommonParams();
    }

    public AddPraiseCountLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (AddPraiseCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addPraiseCount(params);
            }
        });
    }
}
