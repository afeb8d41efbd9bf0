/*
 * Submits a new live comment. params, cast from getCommonParams() as AddLiveCommentParams, is
 * passed to NewsRepository.addTxLiveComment inside a ConcurrentTask typed for CommonResponse. Both
 * constructors only forward to RequestLogic, and invokeLogic hands the task, which carries
 * defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddLiveCommentLogic extends RequestLogic {

    private AddLiveCommentParams params = (AddLiveCommentParams) getCommonParams();

    public AddLiveCommentLogic(Context context, RemoteCallbackList serverCallbacks, Bundle bundle) {
        super(context, serverCallbacks, bundle);
    }

    public AddLiveCommentLogic(Context context, Messenger callback, Bundle bundle) {
        super(context, callback, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This goes to NewsRepository itself rather than through getInteractRepo(), unlike
                // the topic requests.
                return NewsRepository.getInstance(context).addTxLiveComment(params);
            }
        });
    }

}
