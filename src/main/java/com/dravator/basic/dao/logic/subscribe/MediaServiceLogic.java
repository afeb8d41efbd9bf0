/*
 * Fetches the media service list via getMediaServiceList and returns a MediaServiceListResponse.
 * It uses the generic subscribe CommonParams, taken from the common params RequestLogic derives
 * from args, and runs the repository call inside a ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaServiceLogic extends RequestLogic {
    public MediaServiceLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaServiceLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast after super() returns; common params of any other class fail here at construction.
     */
    private CommonParams params = (CommonParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MediaServiceListResponse>(defaultCallBack) {
            @Override
            public MediaServiceListResponse call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .getMediaServiceList(params);
            }
        });
    }
}
