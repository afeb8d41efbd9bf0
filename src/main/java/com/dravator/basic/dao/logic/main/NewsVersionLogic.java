/*
 * Fetches news version data. Both constructors take the object RequestLogic exposes through
 * getCommonParams and cast it to NewsVersionParams. invokeLogic runs getNewsVersion on
 * NewsRepository itself, not on the main remote repository, inside a ConcurrentTask bound to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NewsVersionLogic extends RequestLogic {

    private NewsVersionParams params;

    public NewsVersionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast needs getCommonParams to return a NewsVersionParams or null; any other type
        // throws ClassCastException while the object is being constructed.
        this.params = (NewsVersionParams) getCommonParams();
    }

    public NewsVersionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (NewsVersionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsVersionResponse>(defaultCallBack) {

            @Override
            public NewsVersionResponse call() {
                return NewsRepository.getInstance(context).getNewsVersion(params);
            }
        });
    }

}
