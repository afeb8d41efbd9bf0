/*
 * Asks the live API through checkCanComment. The constructor stores the common params cast to
 * CanCommentParams. invokeLogic builds a ConcurrentTask typed to CommonResponse around the check
 * and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CanCommentLogic extends RequestLogic {

    private CanCommentParams params;

    public CanCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast fails with ClassCastException for other params types. The Messenger and
        // RemoteCallbackList constructors must keep the same cast.
        params = (CanCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Runs the checkCanComment check concurrently and reports through defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The CommonResponse type argument is not enforced, since call() is declared to
                // return Object.
                return NewsRepository.getInstance(context).getLiveApi().checkCanComment(params);
            }
        });
    }

    public CanCommentLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (CanCommentParams) getCommonParams();
    }
}
