/*
 * Requests the list of already praised videos by running a repository query, with
 * AlreadyPraiseVideoListParams, in a concurrent task built around defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestPraiseVideoListResultLogic extends RequestLogic {

    /**
     * Cast from the common params once the superclass constructor returns; any other runtime type
     * throws ClassCastException during construction.
     */
    private AlreadyPraiseVideoListParams requestParam = (AlreadyPraiseVideoListParams) getCommonParams();

    public RequestPraiseVideoListResultLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Returns a NewsContentResult as Object, the type the task is declared with.
                return NewsRepository.getInstance(context).getAlreadyPraiseVideoList(requestParam);
            }
        });
    }

    /**
     * The reply target here is a RemoteCallbackList.
     */
    public RequestPraiseVideoListResultLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
