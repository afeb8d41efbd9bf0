/*
 * Searches live-type content. invokeLogic submits a ConcurrentTask that calls searchLiveType with
 * SearchLiveTypeParams taken from the common parameters, and the NewsContentResult is handed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 直播列表搜索
 */
public class SearchLiveTypeLogic extends RequestLogic {
    public SearchLiveTypeLogic(Context context, Messenger messenger,
                               Bundle data) {
        super(context, messenger, data);
    }

    public SearchLiveTypeLogic(Context context, RemoteCallbackList callBacks,
                               Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Cast once per instance during construction, so a mismatched params type makes the
     * constructor throw ClassCastException.
     */
    private SearchLiveTypeParams params = (SearchLiveTypeParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This goes to NewsRepository's own searchLiveType rather than through
                // getListRepo(). The repository instance is fetched each time the task runs.
                return NewsRepository.getInstance(context).searchLiveType(params);
            }
        });
    }

}
