/*
 * Requests the topic list from the interact sub-repository of NewsRepository with TopicListParams.
 * The constructors forward to RequestLogic, and params is cast from getCommonParams() right after
 * super(...) returns. invokeLogic then creates a ConcurrentTask holding defaultCallBack, whose
 * call() runs getTopicList(params), and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

@SuppressWarnings("unchecked")
public class RequestTopicListLogic extends RequestLogic {

    /**
     * The cast happens at construction, so a wrong params type fails here with ClassCastException
     * rather than later, when the task runs.
     */
    private TopicListParams params = (TopicListParams) getCommonParams();

    public RequestTopicListLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicListLogic(Context context, Messenger callbackMessenger, Bundle bundle) {
        super(context, callbackMessenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getInteractRepo().getTopicList(params);
            }
        });
    }


}
