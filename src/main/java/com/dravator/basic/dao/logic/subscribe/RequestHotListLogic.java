/*
 * Loads the hot list. Either constructor casts the params to HotListParams, and invokeLogic queues
 * a task that calls getHotList on NewsRepository itself. RequestKeywordListLogic takes the same
 * params type but goes through getListRepo().
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestHotListLogic extends RequestLogic {


    /**
     * Cast from getCommonParams in both constructors and read only inside call().
     */
    private HotListParams params;

    public RequestHotListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(HotListParams)getCommonParams();
    }

    public RequestHotListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(HotListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> task=new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls NewsRepository directly; the keyword request calls the list repository's
                // getHotList with the same params type.
                return NewsRepository.getInstance(context).getHotList(params);
            }
        };
        this.fireConcurrenceTask(task);
    }
}
