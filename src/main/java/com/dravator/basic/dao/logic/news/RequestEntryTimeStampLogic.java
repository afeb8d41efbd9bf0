/*
 * Asks the news repository for the system timestamp in a concurrent task; unlike the other request
 * classes here, it reads no common params.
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

public class RequestEntryTimeStampLogic extends RequestLogic {


    public RequestEntryTimeStampLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        // The timestamp query takes no arguments, so nothing from the bundle reaches it in this
        // class.
        fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getSystemTimeStamp();
            }
        });
    }

    /**
     * Constructor for callers that reply through a RemoteCallbackList.
     */
    public RequestEntryTimeStampLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
