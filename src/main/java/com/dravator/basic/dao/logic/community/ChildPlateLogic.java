/*
 * Loads a community channel list on a background task. CommunityChannelParams are cast from the
 * inherited common params and passed to getCommunityChannelList, and the task is typed to
 * CommunityChannelBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class ChildPlateLogic extends RequestLogic {

    public ChildPlateLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public ChildPlateLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Shares CommunityChannelParams with CommunityChannelLogic, and the two classes differ only in
     * the repository method they call, so the same params object fits either one.
     */
    private CommunityChannelParams params = (CommunityChannelParams) getCommonParams();

    @Override
    public void invokeLogic() {

        // call() is declared to return Object, so nothing here checks that the repository's result
        // really is a CommunityChannelBean.
        this.fireConcurrenceTask(new ConcurrentTask<CommunityChannelBean>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommunityRepo().getCommunityChannelList(params);
            }
        });

    }
}
