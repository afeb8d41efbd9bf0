/*
 * Removes a media content from the user's collection by calling cancelMediaCollection on
 * getMediaRepo(), the only request here that uses the media repository. Params come from
 * getCommonParams(), and the CommonResponse-typed result goes to a task built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Removes a media content from the user's collection.
 */
public class CancelMediaCollectionLogic extends RequestLogic {

    /**
     * CancelMediaCollectionParams comes from the user params package, not the subscribe one.
     */
    private CancelMediaCollectionParams params = (CancelMediaCollectionParams) getCommonParams();

    public CancelMediaCollectionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public CancelMediaCollectionLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched on each call.
                return NewsRepository.getInstance(context).getMediaRepo().cancelMediaCollection(params);
            }
        });
    }
}
