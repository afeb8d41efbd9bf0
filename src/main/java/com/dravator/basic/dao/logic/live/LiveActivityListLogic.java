/*
 * Fetches the live activity list through the Rtf service of NewsRepository, the only request in
 * this package that uses it, sending the LiveActivityParams read at construction. The call is
 * wrapped in a ConcurrentTask with defaultCallBack and started by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class LiveActivityListLogic extends RequestLogic {
    /**
     * Private and set once by the cast, so the task sends the object obtained at construction; a
     * wrong class throws ClassCastException in the constructor.
     */
    private LiveActivityParams liveActivityParams = (LiveActivityParams) getCommonParams();

    public LiveActivityListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public LiveActivityListLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveActivityBaseResult>(defaultCallBack) {
            @Override
            public LiveActivityBaseResult call() {
                // This goes through the Rtf service, unlike the ad requests in this package.
                return NewsRepository.getInstance(LiveActivityListLogic.this.context).getRtfService().getLiveActivity(liveActivityParams);
            }
        });
    }
}
