/*
 * Requests a channel list. Each constructor casts getCommonParams to ChannelListParams.
 * invokeLogic fires a ConcurrentTask, built with defaultCallBack, whose call passes those params
 * to getChannelList on the main remote repository and returns the ChannelListResult.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestChannelListLogic extends RequestLogic {

    private ChannelListParams params;

    public RequestChannelListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException unless getCommonParams yields a ChannelListParams or null.
        this.params = (ChannelListParams) getCommonParams();
    }

    public RequestChannelListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ChannelListResult>(defaultCallBack) {

            @Override
            public ChannelListResult call() {
                // Calls getChannelList, whereas RequestChannelListByCodeLogic calls
                // getCachedChannelList with false for the same params type.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getChannelList(params);
            }
        });
    }
}
