/*
 * Fetches invite information from the media repository with GetInviteInfoParams from the bundle,
 * reporting the GetInviteInfoResponse through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取邀请信息
 */
public class GetInviteInfoLogic extends RequestLogic {
    /**
     * Assigned in both constructors and read when the task's call() runs.
     */
    private GetInviteInfoParams params;

    public GetInviteInfoLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // Throws ClassCastException if the bundle holds another params type; a null params casts
        // without error.
        params = (GetInviteInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetInviteInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited RequestLogic field; the constructor argument is not in
                // scope here.
                return NewsRepository.getInstance(context).getMediaRepo().getInviteInfo(params);
            }
        });
    }

    public GetInviteInfoLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (GetInviteInfoParams) getCommonParams();
    }
}
