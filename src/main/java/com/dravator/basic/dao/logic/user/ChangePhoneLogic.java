/*
 * Changes the phone number through the media repository: invokeLogic queues a ConcurrentTask that
 * calls changePhone with ChangePhoneParams and is typed for the generic CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 修改手机号码
 */
public class ChangePhoneLogic extends RequestLogic {
    /**
     * Read once after super(...) finishes, so it reflects the common params RequestLogic holds at
     * construction; a different params class makes the cast throw ClassCastException.
     */
    private ChangePhoneParams params = (ChangePhoneParams) super.getCommonParams();

    public ChangePhoneLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public ChangePhoneLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().changePhone(params);
            }
        });
    }
}
