/*
 * Binds a phone number via the media repository: invokeLogic submits a ConcurrentTask, typed for
 * BindPhoneResult and built with defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class BindPhoneLogic extends RequestLogic {

    /**
     * Taken from getCommonParams after the base constructor completes; field initializers always
     * run after super(...), so both constructors fill it the same way.
     */
    private BindPhoneParams params = (BindPhoneParams) super.getCommonParams();

    /**
     * Both constructors pass their arguments straight to RequestLogic and differ only in taking a
     * Messenger or a RemoteCallbackList.
     */
    public BindPhoneLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public BindPhoneLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<BindPhoneResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().bindPhone(params);
            }
        });
    }
}
