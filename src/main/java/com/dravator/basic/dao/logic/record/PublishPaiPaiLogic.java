/*
 * Publishes a paipai through NewsRepository's publishPaipai and expects a plain CommonResponse.
 * Construction stores the Bundle and casts the params; invokeLogic then fires a ConcurrentTask
 * that reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class PublishPaiPaiLogic extends RequestLogic {

    /**
     * Cast runs once after the superclass constructor; a non-null params object of another type
     * throws ClassCastException.
     */
    private PublishPaipaiParams params = (PublishPaipaiParams) getCommonParams();

    public PublishPaiPaiLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public PublishPaiPaiLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the repository result as Object; CommonResponse in the task's type
                // argument is the only typing.
                return NewsRepository.getInstance(context).publishPaipai(params);
            }
        });
    }
}
