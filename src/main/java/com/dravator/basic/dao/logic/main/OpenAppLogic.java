/*
 * Sends an open-app request. Either constructor reads the OpenAppParams parcelable under
 * logic_param_key. invokeLogic queues a ConcurrentTask whose call gives those params to openApp on
 * the main remote repository, with the CommonResponse typed for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.OpenAppParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class OpenAppLogic extends RequestLogic {

    private OpenAppParams params;

    public OpenAppLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Unlike the siblings that use getCommonParams, this reads the parcelable straight from
        // the bundle; a missing key leaves params null.
        params = bundle.getParcelable("logic_param_key");
    }

    public OpenAppLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().openApp(params);
            }
        });
    }
}
