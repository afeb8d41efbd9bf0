/*
 * Loads a community list on a background task. CommunityListParams are cast from the inherited
 * common params, handed to getCommunityList inside call(), and the task is typed to
 * CommunityListBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CommunityListLogic extends RequestLogic {

    public CommunityListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public CommunityListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Set once at construction from getCommonParams(); a params object of another type throws
     * ClassCastException here.
     */
    private CommunityListParams params = (CommunityListParams) getCommonParams();

    @Override
    public void invokeLogic() {

        // The task is created with the inherited defaultCallBack; call() returns Object, so the
        // CommunityListBean type is not checked at this point.
        this.fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommunityRepo().getCommunityList(params);
            }
        });

    }
}
