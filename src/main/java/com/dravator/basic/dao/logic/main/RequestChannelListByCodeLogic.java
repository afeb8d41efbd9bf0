/*
 * Requests a channel list through getCachedChannelList. Both constructors cast getCommonParams to
 * ChannelListParams, the same type RequestChannelListLogic uses. invokeLogic fires a
 * ConcurrentTask whose ChannelListResult is typed for defaultCallBack.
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

public class RequestChannelListByCodeLogic extends RequestLogic {

    private ChannelListParams params;

    public RequestChannelListByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast succeeds only for a ChannelListParams or null; any other common params type
        // throws ClassCastException here.
        this.params = (ChannelListParams) getCommonParams();
    }

    public RequestChannelListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result type matches RequestChannelListLogic, so a caller gets a ChannelListResult
        // from either class.
        fireConcurrenceTask(new ConcurrentTask<ChannelListResult>(defaultCallBack) {

            @Override
            public ChannelListResult call() {
                // The false flag is the only difference from the plain list request, so this call
                // goes to getCachedChannelList instead of getChannelList.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getCachedChannelList(params, false);
            }
        });
    }
}
