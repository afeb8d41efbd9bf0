/*
 * Creates an AV room through createAvRoom, using CreateAVRoomParams stored at construction.
 * invokeLogic builds a ConcurrentTask typed to CreateAVRoomResponse with defaultCallBack and hands
 * it to the inherited fireConcurrenceTask. No request is made until invokeLogic is called.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CreateAVRoomInfoLogic extends RequestLogic {

    private CreateAVRoomParams params;

    public CreateAVRoomInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException when the common params are another type.
        params = (CreateAVRoomParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CreateAVRoomResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // params is read from the enclosing instance at the time call() runs.
                return NewsRepository.getInstance(context).getLiveApi().createAvRoom(params);
            }
        });
    }

    public CreateAVRoomInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (CreateAVRoomParams) getCommonParams();
    }
}
