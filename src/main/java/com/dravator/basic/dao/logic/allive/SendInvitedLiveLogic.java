/*
 * Sends an invitation through the live API's sendInvite and reports an InvitationResponse through
 * the inherited default callback. Each constructor casts the common params to SendInviteParams,
 * and invokeLogic passes that object on inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 主播端——应邀直播
 */
public class SendInvitedLiveLogic extends RequestLogic {

    /**
     * Assigned only in the constructors; a mismatched params class fails the cast there with
     * ClassCastException.
     */
    private SendInviteParams params;

    public SendInvitedLiveLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (SendInviteParams) getCommonParams();
    }

    /**
     * Runs sendInvite as a concurrent task. The generic argument InvitationResponse declares
     * the expected result type for defaultCallBack.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InvitationResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .sendInvite(params);

            }

        });
    }

    /**
     * Matches the Messenger constructor for a RemoteCallbackList reply target, keeping params
     * initialised the same way.
     */
    public SendInvitedLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (SendInviteParams) getCommonParams();
    }

}
