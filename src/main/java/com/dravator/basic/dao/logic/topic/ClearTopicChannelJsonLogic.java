/*
 * Clears the topic channel through the interact sub-repository of NewsRepository, and needs no
 * request parameters. Each constructor only forwards its callback target and bundle to
 * RequestLogic. invokeLogic wraps the clear call in a ConcurrentTask that is given
 * defaultCallBack, then passes that task to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

@SuppressWarnings("unchecked")
public class ClearTopicChannelJsonLogic extends RequestLogic {


    public ClearTopicChannelJsonLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public ClearTopicChannelJsonLogic(Context context, Messenger callbackMessenger, Bundle bundle) {
        super(context, callbackMessenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository.getInstance(context) is looked up inside call(), so the lookup
                // happens when the task runs rather than when this object is built.
                return NewsRepository.getInstance(context).getInteractRepo().clearTopicChannel();
            }
        });
    }


}
