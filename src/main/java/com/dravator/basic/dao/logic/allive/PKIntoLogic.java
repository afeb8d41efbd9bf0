/*
 * Sends PKIntoParams to the live API's enterPk inside a ConcurrentTask typed for CommonResponse,
 * passed with defaultCallBack to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Enters a PK.
 */
public class PKIntoLogic extends RequestLogic {

    /**
     * Read from getCommonParams after the superclass constructor has run; anything other than a
     * PKIntoParams throws ClassCastException in the constructor.
     */
    private PKIntoParams params = (PKIntoParams) getCommonParams();

    public PKIntoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKIntoLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // A new task per invokeLogic call; this class keeps no record of whether a PK was entered.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi().enterPk(params);
            }
        });
    }
}
