/*
 * Requests the app configuration, with AppTheme as the task type. The constructors add nothing
 * beyond what RequestLogic takes. invokeLogic fires a ConcurrentTask whose call runs getAppConfig
 * on the main remote repository.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.config.AppTheme;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestAppConfigLogic extends RequestLogic {

    public RequestAppConfigLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestAppConfigLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<AppTheme>(defaultCallBack) {

            @Override
            public Object call() {
                // getAppConfig takes no arguments, so nothing read from the bundle by this class
                // reaches the request.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getAppConfig();
            }
        });
    }
}
