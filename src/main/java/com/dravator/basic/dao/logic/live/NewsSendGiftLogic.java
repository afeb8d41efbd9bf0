/*
 * Sends a gift by calling newsLiveSendGift on NewsRepository itself with NewsLiveSendGiftParams,
 * taken from the allive params package rather than the live one. The call runs in a ConcurrentTask
 * built with defaultCallBack and passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class NewsSendGiftLogic extends RequestLogic {

    /**
     * Cast at construction; getCommonParams() must return a NewsLiveSendGiftParams or the
     * constructor throws ClassCastException.
     */
    private NewsLiveSendGiftParams params = (NewsLiveSendGiftParams) getCommonParams();

    public NewsSendGiftLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public NewsSendGiftLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<SendGiftResponse>(defaultCallBack) {
            @Override
            public SendGiftResponse call() {
                return NewsRepository.getInstance(NewsSendGiftLogic.this.context).newsLiveSendGift(params);
            }
        });
    }
}
