/*
 * Loads a keyword list. Each constructor casts the params to HotListParams, and invokeLogic runs
 * the list repository's getHotList in a ConcurrentTask typed as NewsContentResult.
 * RequestHotListLogic takes the same params but calls getHotList on NewsRepository itself.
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

public class RequestKeywordListLogic extends RequestLogic {


    /**
     * Same params type as RequestHotListLogic, so one HotListParams object fits either request.
     */
    private HotListParams params;

    public RequestKeywordListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(HotListParams)getCommonParams();
    }

    public RequestKeywordListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(HotListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask<NewsContentResult> task=new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through getListRepo(), which is the only difference from the hot-list
                // request's call.
                return NewsRepository.getInstance(context).getListRepo().getHotList(params);
            }
        };
        this.fireConcurrenceTask(task);
    }
}
