/*
 * Fetches an ad detail from the common repository of NewsRepository, passing LiveAdListParams, the
 * same params class LiveAdListLogic sends for the ad list. The call runs inside a ConcurrentTask
 * built with defaultCallBack and passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AdDetailLogic extends RequestLogic {

    /**
     * getCommonParams() must return a LiveAdListParams here, or the constructor throws
     * ClassCastException.
     */
    private LiveAdListParams params = (LiveAdListParams) getCommonParams();

    public AdDetailLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public AdDetailLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ADDetailResponse>(defaultCallBack) {
            @Override
            public ADDetailResponse call() {
                // This goes through the common repository rather than the Rtf service, as the ad list
                // does.
                return NewsRepository.getInstance(AdDetailLogic.this.context).getCommonRepo().getAdDetail(params);
            }
        });
    }
}
