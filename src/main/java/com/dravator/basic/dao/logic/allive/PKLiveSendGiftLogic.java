/*
 * Sends PKLiveSendGiftParams to the live API's sendPkGift inside a ConcurrentTask typed for
 * SendGiftResponse and hands it to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Sends a gift during a PK.
 */
public class PKLiveSendGiftLogic extends RequestLogic {

    /**
     * Obtained from getCommonParams once super(...) returns and never reassigned, so repeated
     * invokeLogic calls resend this same object.
     */
    private PKLiveSendGiftParams params = (PKLiveSendGiftParams) getCommonParams();

    public PKLiveSendGiftLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKLiveSendGiftLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic call fires a separate task, so two calls mean two sendPkGift
                // calls.
                return NewsRepository.getInstance(context).getLiveApi().sendPkGift(params);
            }
        });
    }
}
