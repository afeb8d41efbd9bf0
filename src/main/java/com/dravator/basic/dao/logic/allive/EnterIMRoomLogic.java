/*
 * Calls the live API's enterImRoom. The constructor stores the common params cast to
 * EnterIMRoomParams. invokeLogic submits a ConcurrentTask typed to EnterIMRoomResponse and built
 * with the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class EnterIMRoomLogic extends RequestLogic {

    private EnterIMRoomParams params;

    public EnterIMRoomLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle carries another params type. Both constructors
        // must cast the same way.
        params = (EnterIMRoomParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<EnterIMRoomResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so EnterIMRoomResponse is not checked against
                // enterImRoom's result.
                return NewsRepository.getInstance(context).getLiveApi().enterImRoom(params);
            }
        });
    }

    public EnterIMRoomLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (EnterIMRoomParams) getCommonParams();
    }
}
