/*
 * Calls the live API's linkSignOut with LinkSignOutParams from a ConcurrentTask typed for
 * CommonResponse, passed with defaultCallBack to the inherited fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Leaves a link-up in a live.
 */
public class LinkSignOutLogic extends RequestLogic {

    /**
     * Read from getCommonParams once the superclass constructor has run; a null there reaches
     * linkSignOut as null, since casting null never fails.
     */
    private LinkSignOutParams params = (LinkSignOutParams) getCommonParams();

    public LinkSignOutLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public LinkSignOutLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Only the API's return value leaves call; no state in this class changes.
                return NewsRepository.getInstance(context).getLiveApi().linkSignOut(params);
            }
        });
    }
}
