/*
 * Retrieves topic detail JSON through the interact sub-repository, using TopicArticleParams taken
 * from getCommonParams(). Both constructors differ only in whether they receive a Messenger or a
 * RemoteCallbackList, and both delegate to RequestLogic. invokeLogic sends fireConcurrenceTask a
 * ConcurrentTask, typed for TopicDetailJsonResponse, that returns getTopicDetailJson(params).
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

/**
 * The annotation only silences unchecked warnings from the compiler for this class, and it changes
 * nothing at run time.
 */
@SuppressWarnings("unchecked")
public class RequestTopicDetailJsonLogic extends RequestLogic {

    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicDetailJsonLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicDetailJsonLogic(Context context, Messenger callbackMessenger, Bundle bundle) {
        super(context, callbackMessenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getInteractRepo().getTopicDetailJson(params);
            }
        });
    }


}
