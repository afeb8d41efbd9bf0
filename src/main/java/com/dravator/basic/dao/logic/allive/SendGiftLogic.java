/*
 * Sends a gift through the live API's sendGift and returns a SendGiftResponse via the inherited
 * default callback. The constructors cast the common params to LiveSendGiftParams, and invokeLogic
 * forwards that stored object inside a ConcurrentTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * @Description 增值服务：打赏接口
 */
public class SendGiftLogic extends RequestLogic {

    private LiveSendGiftParams params;

    public SendGiftLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
        params = (LiveSendGiftParams) getCommonParams();
    }

    /**
     * Hands fireConcurrenceTask a ConcurrentTask typed SendGiftResponse whose call invokes
     * sendGift. The response type and defaultCallBack travel with the task.
     */
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi()
                        .sendGift(params);

            }

        });
    }

    /**
     * Same cast as the Messenger constructor; without it params stays null and sendGift receives
     * null.
     */
    public SendGiftLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (LiveSendGiftParams) getCommonParams();
    }

}
