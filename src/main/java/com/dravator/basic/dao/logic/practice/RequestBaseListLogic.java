/*
 * Fetches the base list by passing BaseListParams from the base request's common parameters to the
 * practice service's getBaseList. The call is wrapped in a ConcurrentTask typed for
 * BaseListResponse.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the kinds of practice base.
 */
public class RequestBaseListLogic extends RequestLogic {

    /**
     * This is set after the base constructor finishes, because field initializers run right after
     * super. A stored params object of another class makes the cast throw ClassCastException.
     */
    private BaseListParams params = (BaseListParams) getCommonParams();

    public RequestBaseListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestBaseListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // Because call returns Object, the BaseListResponse type argument is not enforced against
        // getBaseList's result.
        fireConcurrenceTask(new ConcurrentTask<BaseListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeService().getBaseList(params);
            }
        });
    }
}
