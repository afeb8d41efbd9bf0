/*
 * Fetches the article list of a topic channel through the interact sub-repository of
 * NewsRepository. The constructors only forward to RequestLogic, and params comes from
 * getCommonParams(). invokeLogic submits a ConcurrentTask carrying defaultCallBack, and its call()
 * returns getTopicChannelArticleList(params) as its result.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestTopicChannelArticleListLogic extends RequestLogic {

    /**
     * This is evaluated once, after the superclass constructor completes, and is read again only
     * when call() runs. A null from getCommonParams() passes the cast and reaches the repository
     * as null.
     */
    private TopicChannelArticleParams params = (TopicChannelArticleParams) getCommonParams();

    public RequestTopicChannelArticleListLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicChannelArticleListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<TopicChannelArticleListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getInteractRepo().getTopicChannelArticleList(params);
            }
        });
    }

}
