/*
 * Fetches an article list for a hot-search entry: invokeLogic wraps the news API call in a
 * ConcurrentTask typed for NewsContentResult, carrying the inherited defaultCallBack, and passes
 * it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetArticleListByHotSearchLogic extends RequestLogic {

    /**
     * Initialized only after the RequestLogic constructor returns, so getCommonParams sees what
     * that constructor set up; a params object of another class fails this cast with
     * ClassCastException, while null passes through.
     */
    private GetArticleListByHotSearchParams params = (GetArticleListByHotSearchParams) super.getCommonParams();

    public GetArticleListByHotSearchLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public GetArticleListByHotSearchLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Goes through getNewsApi(), unlike the other search requests, which use
                // the common repository.
                return NewsRepository.getInstance(context).getNewsApi().fetchArticleListByHotSearch(params);
            }
        });
    }
}
