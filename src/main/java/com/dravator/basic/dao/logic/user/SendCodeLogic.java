/*
 * Requests that a code be sent through the media repository's sendCode, using SendCodeParams read
 * once in the constructor and a ConcurrentTask whose CommonResponse result goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.SendCodeParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class SendCodeLogic extends RequestLogic {

    private SendCodeParams params;

    public SendCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SendCodeParams) getCommonParams();
    }

    public SendCodeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        // Whichever constructor runs, params comes from the same getCommonParams call, so the task
        // behaves the same for both reply channels.
        params = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().sendCode(params);
            }
        });
    }
}
