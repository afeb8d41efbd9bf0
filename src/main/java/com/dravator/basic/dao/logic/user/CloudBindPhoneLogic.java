/*
 * Sends a cloud phone-binding request through the main remote repository's cloudBindPhone, wrapped
 * in a ConcurrentTask that invokeLogic submits to fireConcurrenceTask along with defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.ExamListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CloudBindPhoneLogic extends RequestLogic {
    /**
     * Cast to PrizeListParam after the RequestLogic constructor runs; whatever common params that
     * constructor set up must be of this class, or construction throws ClassCastException.
     */
    private PrizeListParam params = (PrizeListParam) super.getCommonParams();

    public CloudBindPhoneLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public CloudBindPhoneLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ExamListBean>(defaultCallBack) {

            @Override
            public Object call() {
                // Goes through the main remote repository; the callback is typed for ExamListBean.
                return NewsRepository.getInstance(context).getMainRemoteRepo().cloudBindPhone(params);
            }
        });
    }
}
