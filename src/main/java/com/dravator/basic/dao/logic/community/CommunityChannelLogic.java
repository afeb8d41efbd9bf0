/*
 * Fetches a community channel on a background task. CommunityChannelParams come from the inherited
 * common params, and call() returns whatever getCommunityChannel gives for them.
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

public class CommunityChannelLogic extends RequestLogic {

    public CommunityChannelLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public CommunityChannelLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast when the object is built, after super(...) has run; parameters of another type throw
     * ClassCastException before any request starts.
     */
    private CommunityChannelParams params = (CommunityChannelParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommunityChannelBean>(defaultCallBack) {

            @Override
            public Object call() {
                // This calls getCommunityChannel, not the getCommunityChannelList that
                // ChildPlateLogic uses with the same params and result types. Swapping the two
                // changes which request is made, and the compiler would not notice.
                return NewsRepository.getInstance(context).getCommunityRepo().getCommunityChannel(params);
            }
        });

    }
}
