/*
 * Reports a first installation. Each constructor unpacks a FirstInstallationParams parcelable
 * stored under logic_param_key. invokeLogic fires a ConcurrentTask whose call passes those params
 * to reportFirstInstallation and returns the CommonResponse for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class FirstInstallationLogic extends RequestLogic {

    private FirstInstallationParams params;

    public FirstInstallationLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // getParcelable returns null when the key is missing, and no check follows, so
        // reportFirstInstallation can receive null.
        params = bundle.getParcelable("logic_param_key");
    }

    /**
     * Same bundle read as the Messenger constructor; only the reply target given to RequestLogic
     * differs.
     */
    public FirstInstallationLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                // Goes straight to NewsRepository rather than the main remote repository used by most
                // sibling logics.
                return NewsRepository.getInstance(context).reportFirstInstallation(params);
            }
        });
    }

}
