/*
 * Fetches coin reward entries via the media repository's getCoinRewardList, using the same
 * MyAccountListParams type as the other account list requests here, with the call run inside a
 * ConcurrentTask carrying defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CoinRewardListLogic  extends RequestLogic {
    /**
     * Cast after the base constructor completes; a null value casts without error and is passed
     * straight to getCoinRewardList.
     */
    private MyAccountListParams params = (MyAccountListParams) super.getCommonParams();

    public CoinRewardListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CoinRewardListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CoinRewardListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getCoinRewardList(params);
            }
        });
    }
}
