/*
 * Sets an invite code through setInviteCode on the media repository: the constructor casts the
 * common parameters to SetInviteCodeParams, and invokeLogic fires a ConcurrentTask that reports a
 * CommonResponse via defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class SetInviteCodeLogic extends RequestLogic {

    private SetInviteCodeParams params;

    public SetInviteCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SetInviteCodeParams) getCommonParams();
    }

    public SetInviteCodeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (SetInviteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() declares no checked exceptions, so only unchecked exceptions from this
                // chain can escape it; what happens to them is up to ConcurrentTask.
                return NewsRepository.getInstance(context).getMediaRepo().setInviteCode(params);
            }
        });
    }
}
