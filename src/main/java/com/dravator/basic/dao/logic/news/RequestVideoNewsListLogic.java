/*
 * Retrieves the audio-visual news list: invokeLogic hands fireConcurrenceTask a ConcurrentTask
 * that calls NewsRepository.getVideoNews with the request's VideoNewsParams and yields a
 * NewsVideoListResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * <b>功能：</b>视听新闻列表 <br/>
 * <p>
 * </p>
 */
public class RequestVideoNewsListLogic extends RequestLogic {

    /**
     * Must be VideoNewsParams or the cast throws ClassCastException while the object is being
     * constructed; a null common params passes the cast unchanged.
     */
    private VideoNewsParams params = (VideoNewsParams) getCommonParams();

    public RequestVideoNewsListLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestVideoNewsListLogic(Context context, RemoteCallbackList callbackList,
                                     Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        // defaultCallBack comes from RequestLogic; no callback of its own is defined here.
        fireConcurrenceTask(new ConcurrentTask<NewsVideoListResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getVideoNews(params);

            }
        });
    }

}
