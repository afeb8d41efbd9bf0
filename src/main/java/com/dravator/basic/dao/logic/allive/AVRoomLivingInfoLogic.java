/*
 * Requests live room details through the live API's fetchRoomLivingInfo. Either constructor,
 * Messenger or RemoteCallbackList, casts the inherited common params to RoomLiveINfoParams.
 * invokeLogic wraps the request in a ConcurrentTask built with the inherited defaultCallBack and
 * passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 直播详情
 */
public class AVRoomLivingInfoLogic extends RequestLogic {

    private RoomLiveINfoParams params;

    public AVRoomLivingInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if the bundle carried a different params type, while
        // a null passes through unchanged.
        params = (RoomLiveINfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context are read when call() runs, not when the task is built,
                // because the anonymous task refers to the enclosing instance.
                return NewsRepository.getInstance(context).getLiveApi().fetchRoomLivingInfo(params);
            }
        });
    }

    public AVRoomLivingInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        // Mirrors the Messenger constructor. The field's declared type forces both casts to change
        // together.
        params = (RoomLiveINfoParams) getCommonParams();
    }
}
