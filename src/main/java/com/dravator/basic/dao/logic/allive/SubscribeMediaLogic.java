/*
 * Retrieves subscribed media through fetchSubscribedMedia and delivers a
 * SubscribeMediaListResponse to the inherited default callback. Constructors cast the common
 * params to SubscribeMediaParams, and invokeLogic passes them on inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 获取订阅号讯息接口
 */
public class SubscribeMediaLogic extends RequestLogic {

    /**
     * Captured once at construction. The anonymous task reads this field when call runs, and a
     * wrong params class fails earlier, at the cast.
     */
    private SubscribeMediaParams params;

    public SubscribeMediaLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (SubscribeMediaParams) getCommonParams();
    }

    /**
     * Runs fetchSubscribedMedia as a concurrent task. SubscribeMediaListResponse must match the API's
     * result type.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SubscribeMediaListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .fetchSubscribedMedia(params);

            }

        });
    }

    /**
     * RemoteCallbackList variant; it performs the same SubscribeMediaParams cast so either reply
     * path sends identical input.
     */
    public SubscribeMediaLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (SubscribeMediaParams) getCommonParams();
    }

}
