/*
 * Loads the JSON for a topic channel via the interact sub-repository, passing TopicArticleParams.
 * Either constructor forwards its Messenger or RemoteCallbackList, plus the bundle, to
 * RequestLogic. invokeLogic then hands fireConcurrenceTask a ConcurrentTask that is given
 * defaultCallBack and calls getTopicChannelJson(params).
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

@SuppressWarnings("unchecked")
public class RequestTopicChannelJsonLogic extends RequestLogic {

    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicChannelJsonLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicChannelJsonLogic(Context context, Messenger callbackMessenger, Bundle bundle) {
        super(context, callbackMessenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The anonymous task reaches context and params through the enclosing instance, so
                // it reads their current values when call() runs.
                return NewsRepository.getInstance(context).getInteractRepo().getTopicChannelJson(params);
            }
        });
    }


}
