/*
 * Submits feedback through the media repository with FeedBackParams from the bundle plus the
 * inherited uploadProcessCallback, returning a CommonResponse via the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 意见反馈
 */
public class FeedBackLogic extends RequestLogic {
    /**
     * Set by both constructors; a null here would be passed to feedBack as is.
     */
    private FeedBackParams params;

    public FeedBackLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        params = (FeedBackParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This is the only request in this package that also hands uploadProcessCallback,
                // an inherited field, to the repository.
                return NewsRepository.getInstance(context).getMediaRepo().feedBack(params, uploadProcessCallback);
            }
        });
    }

    /**
     * RemoteCallbackList variant of the constructor, with the same params setup.
     */
    public FeedBackLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (FeedBackParams) getCommonParams();
    }

}
