/*
 * Calls the live API's fetchGiftList with GetGiftListParams inside a ConcurrentTask typed for
 * GiftListResponse, which goes to fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the gifts that can be sent in a live.
 */
public class LiveGiftListLogic extends RequestLogic {

    /**
     * Cast from getCommonParams after the superclass constructor returns; it must be a
     * GetGiftListParams or the constructor throws ClassCastException.
     */
    private GetGiftListParams params = (GetGiftListParams) getCommonParams();

    public LiveGiftListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public LiveGiftListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // The type argument only names the expected reply; call itself returns a plain Object.
        fireConcurrenceTask(new ConcurrentTask<GiftListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLiveApi().fetchGiftList(params);
            }
        });
    }
}
