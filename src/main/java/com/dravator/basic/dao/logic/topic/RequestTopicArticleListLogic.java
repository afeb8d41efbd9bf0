/*
 * Requests a topic's article list from the interact sub-repository of NewsRepository. Either
 * constructor hands its bundle and callback target to RequestLogic, and params is then cast from
 * getCommonParams(). invokeLogic queues a ConcurrentTask, tied to defaultCallBack, whose call()
 * passes params to getTopicArticleList.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestTopicArticleListLogic extends RequestLogic {

    /**
     * Field initializers run right after super(...) returns, so the superclass is set up before
     * getCommonParams() is called. If the common params are of another type, the cast throws
     * ClassCastException here.
     */
    private TopicArticleParams params = (TopicArticleParams) getCommonParams();

    public RequestTopicArticleListLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicArticleListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getInteractRepo().getTopicArticleList(params);
            }
        });
    }

}
