/*
 * Calls the live API's uploadInform, passing both the params and the inherited
 * uploadProcessCallback. Construction casts the common params to ALAddInformParams. invokeLogic
 * wraps the upload in a ConcurrentTask typed to CommentResponse and built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class AddinformLogic extends RequestLogic {

    private ALAddInformParams params;

    public AddinformLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors cast the same way, and a mismatched params type throws
        // ClassCastException.
        params = (ALAddInformParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the CommentResponse type argument is not checked
                // against uploadInform's result.
                return NewsRepository.getInstance(context).getLiveApi().uploadInform(params, uploadProcessCallback);
            }
        });
    }

    public AddinformLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (ALAddInformParams) getCommonParams();
    }
}
