/*
 * Posts a comment through the Rtf service's addRtfCommand. Construction hands the Bundle to the
 * superclass and casts the resulting params; invokeLogic fires a ConcurrentTask whose call() makes
 * the service request and whose outcome goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Posts a comment through the Rtf service using AddRTFCommandParams. The params class name says
 * Command, not Comment.
 */
public class AddRTFCommentLogic extends RequestLogic {
    /**
     * Set once after the superclass constructor; a non-null params object that is not
     * AddRTFCommandParams throws ClassCastException while building this object.
     */
    private AddRTFCommandParams params = (AddRTFCommandParams) getCommonParams();

    public AddRTFCommentLogic(Context context, Messenger messenger, Bundle params) {
            super(context, messenger, params);
        }

    public AddRTFCommentLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

        @Override
        public void invokeLogic() {
            this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {

                // Expects a CommonResponse; the task's type argument is the only place that type
                // is stated.
                return NewsRepository.getInstance(context).getRtfService().addRtfCommand(params);
            }
        });
    }
}
