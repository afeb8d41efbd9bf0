/*
 * Sends a VodIdParams request through the Rtf service's getVodCommand. The Bundle goes to the
 * superclass, the field initializer casts the params it produced, and invokeLogic wraps the
 * service call in a ConcurrentTask bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.VodIdParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Reports a play for one video-on-demand item via the Rtf service. The response is a plain
 * CommonResponse.
 */
public class AddPlayCountLogic extends RequestLogic {
    /**
     * Evaluated after super(...) returns and before the constructor body; a wrong params type
     * fails here, not in invokeLogic.
     */
    private VodIdParams params = (VodIdParams) getCommonParams();

    public AddPlayCountLogic(Context context, Messenger messenger, Bundle params) {
            // The Messenger and RemoteCallbackList constructors differ only in the reply channel
            // they give the superclass.
            super(context, messenger, params);
        }

    public AddPlayCountLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

        @Override
        public void invokeLogic() {
            this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {

                // The repository singleton is looked up on each call using the inherited context.
                return NewsRepository.getInstance(context).getRtfService().getVodCommand(params);
            }
        });
    }
}
