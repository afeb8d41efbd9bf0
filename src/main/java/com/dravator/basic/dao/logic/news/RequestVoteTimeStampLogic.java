/*
 * Requests the current vote timestamp: invokeLogic fires a ConcurrentTask whose call() asks
 * NewsRepository for it without any request parameters, with the result typed as TimeStampResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.news.TimeStampResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Declares no params field, so this class never calls getCommonParams or casts the common params
 * to any type.
 */
public class RequestVoteTimeStampLogic extends RequestLogic {

    public RequestVoteTimeStampLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestVoteTimeStampLogic(Context context, RemoteCallbackList callbackList,
                                     Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        // The inherited defaultCallBack is the only callback handed to the task.
        fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {

            @Override
            public Object call() {
                // Calls getCurrentTimeStamp, whereas the survey variant calls getTimeStamp.
                return NewsRepository.getInstance(context).getCurrentTimeStamp();
            }

        });
    }

}
