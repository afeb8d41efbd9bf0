/*
 * Loads a cloud entry list through the news repository inside a concurrent task that uses the base
 * class's default callback.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestEntryListLogic extends RequestLogic {

    /**
     * Typed view of the common params; a different runtime type throws ClassCastException when the
     * object is built.
     */
    private CloudEntryListParams params = (CloudEntryListParams) getCommonParams();

    public RequestEntryListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        // Building the task does not query anything; only the task's call() reaches the
        // repository.
        fireConcurrenceTask(new ConcurrentTask<CloudEntryListResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCloudEntryList(params);
            }
        });
    }

    public RequestEntryListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
