/*
 * Loads the subscription recommend list. A ConcurrentTask calls getRecommendList,
 * fireConcurrenceTask submits the task, and the SubscribeRecommendListResult goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 推荐列表
 */
public class RequestRecommendListLogic extends RequestLogic {
    /**
     * The Messenger and RemoteCallbackList constructors differ only in the callback channel they
     * forward to RequestLogic.
     */
    public RequestRecommendListLogic(Context context, Messenger messenger,
                                     Bundle data) {
        super(context, messenger, data);
    }

    public RequestRecommendListLogic(Context context, RemoteCallbackList callBacks,
                                     Bundle data) {
        super(context, callBacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // No params field is declared, so getRecommendList takes no arguments and nothing
                // in data is read by this class.
                return NewsRepository.getInstance(context).getListRepo().getRecommendList();
            }
        });
    }

}
