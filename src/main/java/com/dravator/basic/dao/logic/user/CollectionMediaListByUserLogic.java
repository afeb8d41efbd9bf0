/*
 * Retrieves media collections via the media repository's getMediaCollections, using the same
 * MineCollectionParams as CollectionListByUserLogic but expecting a CollectionMediaResponse; the
 * call runs inside a ConcurrentTask handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CollectionMediaListByUserLogic extends RequestLogic {
    /**
     * Unqualified getCommonParams resolves to the RequestLogic method, since this class has no
     * override; it runs only after the super constructor returns.
     */
    private MineCollectionParams params = (MineCollectionParams) getCommonParams();

    public CollectionMediaListByUserLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CollectionMediaListByUserLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectionMediaResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getMediaCollections(params);
            }
        });
    }

}
