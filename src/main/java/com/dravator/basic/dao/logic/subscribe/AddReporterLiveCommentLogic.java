/*
 * Adds a comment to a reporter live via getListRepo().addReporterComment, using
 * AddReporterCommentParams cast out of getCommonParams(). The CommonResponse-typed result goes to
 * a task tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Adds a comment to a reporter live.
 */
public class AddReporterLiveCommentLogic extends RequestLogic {

    private AddReporterCommentParams params = (AddReporterCommentParams) getCommonParams();

    /**
     * The constructors only forward to RequestLogic; the Messenger form and the RemoteCallbackList
     * form differ in the reply channel given to the superclass.
     */
    public AddReporterLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AddReporterLiveCommentLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the CommonResponse type parameter is not checked at
                // this point.
                return NewsRepository.getInstance(context).getListRepo().addReporterComment(params);
            }
        });
    }
}
