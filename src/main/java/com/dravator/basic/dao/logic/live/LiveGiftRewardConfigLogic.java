/*
 * Fetches the live gift reward config from the common repository of NewsRepository, sending the
 * LiveIdParam read at construction. The request is a ConcurrentTask carrying defaultCallBack,
 * started by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 直播互动打赏礼物
 */
public class LiveGiftRewardConfigLogic extends RequestLogic {

    /**
     * Cast after the RequestLogic constructor returns, as field initializers run after super(...);
     * a params object of any other class makes the constructor throw ClassCastException.
     */
    private LiveIdParam params = (LiveIdParam) getCommonParams();

    public LiveGiftRewardConfigLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public LiveGiftRewardConfigLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveGiftRewardConfigResponse>(defaultCallBack) {
            @Override
            public LiveGiftRewardConfigResponse call() {
                // This goes through the common repository, not the Rtf service.
                return NewsRepository.getInstance(LiveGiftRewardConfigLogic.this.context).getCommonRepo().getLiveGiftRewardConfig(params);
            }
        });
    }
}
