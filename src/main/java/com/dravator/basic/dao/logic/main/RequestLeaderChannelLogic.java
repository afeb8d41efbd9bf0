/*
 * Keeps a LeaderChannelParam cast from getCommonParams in either constructor. invokeLogic has an
 * empty body, so calling it fires no task and this class never passes defaultCallBack anywhere.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.main.LeaderChannelParam;

public class RequestLeaderChannelLogic extends RequestLogic {

    private LeaderChannelParam params;

    public RequestLeaderChannelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast fails with ClassCastException unless getCommonParams returns a
        // LeaderChannelParam or null.
        this.params = (LeaderChannelParam) getCommonParams();
    }

    public RequestLeaderChannelLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        this.params = (LeaderChannelParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
    }
}
