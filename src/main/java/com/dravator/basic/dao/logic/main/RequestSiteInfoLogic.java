/*
 * Requests site information. Each constructor reads a boolean from the bundle. invokeLogic fires a
 * ConcurrentTask whose call passes that flag to getSiteInfo on the main remote repository and
 * returns a RequestSiteInfoResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestSiteInfoLogic extends RequestLogic {

    /**
     * Final, so the flag is fixed once a constructor has run.
     */
    private final boolean requestCache;

    public RequestSiteInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A missing site_request_cache key gives false, so getSiteInfo receives false unless the
        // caller set the flag explicitly.
        requestCache = bundle.getBoolean("site_request_cache", false);
    }

    public RequestSiteInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        requestCache = bundle.getBoolean("site_request_cache", false);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<RequestSiteInfoResult>(defaultCallBack) {

            @Override
            public RequestSiteInfoResult call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().getSiteInfo(requestCache);
            }
        });
    }
}
