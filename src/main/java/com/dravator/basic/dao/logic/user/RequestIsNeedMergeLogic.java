/*
 * Asks the media repository's isNeedMerge whether a merge is needed for the given
 * IsNeedMergeParams, running the call in a ConcurrentTask whose IsNeedMergeResult goes to
 * defaultCallBack. Both constructors read the parameters once, before invokeLogic can be called.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestIsNeedMergeLogic extends RequestLogic {

    /**
     * Left null if getCommonParams returns null; the cast fails only for a non-null object of
     * another type.
     */
    private IsNeedMergeParams params;

    public RequestIsNeedMergeLogic(Context applicationContext, Messenger messenger, Bundle data) {
        super(applicationContext, messenger, data);
        params= (IsNeedMergeParams) getCommonParams();
    }

    public RequestIsNeedMergeLogic(Context applicationContext, RemoteCallbackList callbacks, Bundle data) {
        super(applicationContext, callbacks, data);
        params= (IsNeedMergeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IsNeedMergeResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().isNeedMerge(params);
            }
        });
    }
}
