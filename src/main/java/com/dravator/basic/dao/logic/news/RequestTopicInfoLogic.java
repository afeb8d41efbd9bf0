/*
 * Fetches topic information: invokeLogic fires a ConcurrentTask whose call() passes
 * TopicInfoParams to NewsRepository.getTopicInfo, with the result typed as NewsContentResult and
 * the inherited defaultCallBack given to the task.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestTopicInfoLogic extends RequestLogic {

    /**
     * Field initialisers run after super(...) returns, so getCommonParams is called only once the
     * RequestLogic constructor has finished.
     */
    private TopicInfoParams params = (TopicInfoParams) getCommonParams();

    public RequestTopicInfoLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestTopicInfoLogic(Context context, RemoteCallbackList callbackList,
                                 Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // getInstance(context) is called on every run of call(), using the context field
                // from RequestLogic.
                return NewsRepository.getInstance(context).getTopicInfo(params);

            }
        });
    }
}
