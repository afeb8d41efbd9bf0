/*
 * Builds a RequestLogic for either a Messenger or a RemoteCallbackList caller and casts its common
 * params to FollowMediaParams at construction.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

public class NotifyFollowMediaLogic extends RequestLogic {

    public NotifyFollowMediaLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public NotifyFollowMediaLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Initialized after super() returns; common params of another class throw ClassCastException
     * when the logic is created.
     */
    private FollowMediaParams params = (FollowMediaParams) getCommonParams();

    @Override
    public void invokeLogic() {
    }
}
