/*
 * Loads a media item list. Each constructor casts the params to MediaItemListParams. invokeLogic
 * runs getMediaItemList in a ConcurrentTask typed as SubscribeRecommendListResult and hands it to
 * fireConcurrenceTask. RequestGroupMediaListByCodeLogic runs the same call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaItemListLogic extends RequestLogic {

    /**
     * Set in both constructors after super returns and passed to getMediaItemList without a null
     * check.
     */
    private MediaItemListParams params;

    public RequestMediaItemListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaItemListParams) getCommonParams();
    }

    public RequestMediaItemListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaItemListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The reply type matches RequestFollowMediaLogic's, though that request calls
                // getFollowMediaList.
                return NewsRepository.getInstance(context).getListRepo().getMediaItemList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
