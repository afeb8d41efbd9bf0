/*
 * Retrieves the collection list through the media repository's getCollections: invokeLogic submits
 * a ConcurrentTask typed for CollectionResponse, built with defaultCallBack, to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CollectionListByUserLogic extends RequestLogic {
    /**
     * Calls getCommonParams without super., which gives the same result because this class does
     * not override it; it runs after RequestLogic's constructor like any field initializer.
     */
    private MineCollectionParams params = (MineCollectionParams) getCommonParams();

    public CollectionListByUserLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CollectionListByUserLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CollectionResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getCollections(params);
            }
        });
    }
}
