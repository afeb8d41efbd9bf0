/*
 * Searches communities on a background task and types the task to CommunityListBean, the same
 * result type as CommunityListLogic. Unlike the other classes here, it reads its parameters
 * straight from the Bundle under "logic_param_key" in each constructor instead of casting
 * getCommonParams().
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CommunitySearchLogic extends RequestLogic {

    public CommunitySearchLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);

        // Runs after super(...). Bundle.getParcelable yields null when the key is absent, so
        // params can reach searchCommunity as null. A null data Bundle throws here.
        params = data.getParcelable("logic_param_key");
    }

    public CommunitySearchLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);

        params = data.getParcelable("logic_param_key");
    }

    /**
     * Has no initializer, so nothing overwrites the value each constructor assigns, and both
     * constructors must set it.
     */
    private CommunitySearchParams params;

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommunityRepo().searchCommunity(params);
            }
        });

    }
}
