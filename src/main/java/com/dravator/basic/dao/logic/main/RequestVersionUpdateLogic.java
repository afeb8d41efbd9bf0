/*
 * Checks for a version update. Each constructor casts getCommonParams to VersionUpdateParams.
 * invokeLogic fires a ConcurrentTask whose call passes those params to getVersionUpdate on the
 * main remote repository and returns a VersionUpdateResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestVersionUpdateLogic extends RequestLogic {

    private VersionUpdateParams params;

    public RequestVersionUpdateLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast accepts only a VersionUpdateParams or null; another type throws
        // ClassCastException during construction.
        this.params = (VersionUpdateParams) getCommonParams();
    }

    public RequestVersionUpdateLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (VersionUpdateParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<VersionUpdateResult>(defaultCallBack) {

            @Override
            public VersionUpdateResult call() {
                // params is read from the outer field when call runs, not when the task is
                // created.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getVersionUpdate(params);
            }
        });
    }
}
