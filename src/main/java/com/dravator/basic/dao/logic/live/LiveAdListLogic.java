/*
 * Fetches the live ad list from the common repository of NewsRepository with LiveAdListParams;
 * AdDetailLogic sends the same params class for the detail. invokeLogic wraps the call in a
 * ConcurrentTask built with defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class LiveAdListLogic extends RequestLogic {

    /**
     * getCommonParams() must return a LiveAdListParams here, or construction fails with
     * ClassCastException.
     */
    private LiveAdListParams params = (LiveAdListParams) getCommonParams();

    public LiveAdListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public LiveAdListLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ADListResponse>(defaultCallBack) {
            @Override
            public ADListResponse call() {
                // The ad list comes from the common repository, not the Rtf service.
                return NewsRepository.getInstance(LiveAdListLogic.this.context).getCommonRepo().getAdList(params);
            }
        });
    }
}
