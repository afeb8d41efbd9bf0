/*
 * Loads an OSS configuration via getOssConfig and returns an OSSConfigBean. Unlike its neighbours,
 * it reads params straight from args under logic_param_key in each constructor instead of going
 * through getCommonParams.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class OSSConfigLogic extends RequestLogic {
    public OSSConfigLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
        // args must not be null. A missing key gives null params, which reach getOssConfig
        // unchanged.
        params = (OSSConfigParams) args.getParcelable("logic_param_key");
    }

    public OSSConfigLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
        params = (OSSConfigParams) args.getParcelable("logic_param_key");
    }

    /**
     * This field has no initializer, so the value set in the constructor body is not overwritten.
     */
    private OSSConfigParams params;

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<OSSConfigBean>(defaultCallBack) {
            @Override
            public OSSConfigBean call() {
                return NewsRepository.getInstance(context).getListRepo().getOssConfig(params);
            }
        });


    }
}
