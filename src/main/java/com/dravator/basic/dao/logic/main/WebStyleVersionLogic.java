/*
 * Requests the web style version. The constructors add nothing beyond what RequestLogic takes.
 * invokeLogic fires a ConcurrentTask whose call runs getWebStyleVersion on the main remote
 * repository and returns a WebStyleVersionResult for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class WebStyleVersionLogic extends RequestLogic {

    public WebStyleVersionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public WebStyleVersionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<WebStyleVersionResult>(defaultCallBack) {

            @Override
            public WebStyleVersionResult call() {
                // getWebStyleVersion takes no arguments, so nothing from the bundle reaches this
                // call through this class.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getWebStyleVersion();
            }
        });
    }
}
