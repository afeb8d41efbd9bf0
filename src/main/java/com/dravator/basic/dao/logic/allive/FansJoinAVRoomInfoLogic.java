/*
 * Sends FansJoinAVRoomParams to the live API's fansJoinAvRoom. Construction, through the Messenger
 * or the RemoteCallbackList form, casts and stores the params. Nothing is requested until
 * invokeLogic submits the task via fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class FansJoinAVRoomInfoLogic extends RequestLogic {

    private FansJoinAVRoomParams params;

    public FansJoinAVRoomInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException for any params type other than FansJoinAVRoomParams, while a
        // null passes through.
        params = (FansJoinAVRoomParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs fansJoinAvRoom concurrently; defaultCallBack receives the response.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params and context are taken from the enclosing instance when call() runs.
                return NewsRepository.getInstance(context).getLiveApi().fansJoinAvRoom(params);
            }
        });
    }

    public FansJoinAVRoomInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (FansJoinAVRoomParams) getCommonParams();
    }
}
