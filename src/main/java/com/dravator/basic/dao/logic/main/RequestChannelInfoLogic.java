/*
 * Looks up channel information. Each constructor casts getCommonParams to ChannelInfoParams.
 * invokeLogic hands fireConcurrenceTask a ConcurrentTask, built with defaultCallBack, whose call
 * passes those params to getChannelInfo on the main remote repository and returns the
 * ChannelInfoResponse.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestChannelInfoLogic extends RequestLogic {

    private ChannelInfoParams params;

    public RequestChannelInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException unless getCommonParams yields a ChannelInfoParams or null.
        this.params = (ChannelInfoParams) getCommonParams();
    }

    public RequestChannelInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (ChannelInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ChannelInfoResponse>(defaultCallBack) {

            @Override
            public ChannelInfoResponse call() {
                // params is the outer instance field, so its value is read when call runs rather
                // than when the task object is built.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getChannelInfo(params);
            }
        });
    }
}
