/*
 * Fetches user information through the media repository's getUserInfo: the constructor stores
 * UserInfoParams from getCommonParams, and invokeLogic fires a ConcurrentTask whose UserInfoBean
 * result is delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UserInfoLogic extends RequestLogic {

    private UserInfoParams params;

    public UserInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UserInfoParams) getCommonParams();
    }

    public UserInfoLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (UserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<UserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                // getInstance, getMediaRepo and getUserInfo run as one chain, so a null from
                // getInstance or getMediaRepo ends in a NullPointerException inside call().
                return NewsRepository.getInstance(context).getMediaRepo().getUserInfo(params);
            }
        });
    }
}
