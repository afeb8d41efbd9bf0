/*
 * Requests the child article list of a topic from the interact sub-repository of NewsRepository,
 * using TopicChildrenArticleParams. The constructors pass everything to RequestLogic, and the
 * params field is filled from getCommonParams() once super(...) has returned. invokeLogic wraps
 * getTopicChildrenArticleList(params) in a ConcurrentTask bound to defaultCallBack and fires it.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestTopicChildrenArticleListLogic extends RequestLogic {

    /**
     * If the superclass holds params of a different class, this cast fails with ClassCastException
     * while the object is being constructed.
     */
    private TopicChildrenArticleParams params = (TopicChildrenArticleParams) getCommonParams();

    public RequestTopicChildrenArticleListLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public RequestTopicChildrenArticleListLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getInteractRepo().getTopicChildrenArticleList(params);
            }
        });
    }

}
