/*
 * Requests related recommendations from the common repository and reports them as
 * NewsContentResult; invokeLogic only builds a ConcurrentTask around defaultCallBack and hands it
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetRelatedRecomListLogic extends RequestLogic {

    private GetRelatedRecomListParams params = (GetRelatedRecomListParams) super.getCommonParams();

    /**
     * Both constructors only forward to RequestLogic; this one takes a Messenger, the other a
     * RemoteCallbackList.
     */
    public GetRelatedRecomListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public GetRelatedRecomListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The params read at construction are passed on as they are; nothing in this class
                // checks them first.
                return NewsRepository.getInstance(context).getCommonRepo().getRelatedRecommend(params);
            }
        });
    }
}
