/*
 * Sends KickMemberParams to the live API's kickMemberFromRoom. The constructor casts the common
 * params into the field. invokeLogic wraps the request in a ConcurrentTask typed to
 * CommonResponse, built with defaultCallBack and passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CancelKickMemberLogic extends RequestLogic {

    private KickMemberParams params;

    public CancelKickMemberLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Any params type other than KickMemberParams throws ClassCastException, and both
        // constructors cast identically.
        params = (KickMemberParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs kickMemberFromRoom concurrently; defaultCallBack gets the result.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched by context inside call(), not held in a field.
                return NewsRepository.getInstance(context).getLiveApi().kickMemberFromRoom(params);
            }
        });
    }

    public CancelKickMemberLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (KickMemberParams) getCommonParams();
    }
}
