/*
 * Loads a place's details by handing PracticeDetailsParams from the base request's common
 * parameters to the practice service's getField. The call runs inside a ConcurrentTask whose type
 * argument is FieldBean.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.FieldBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Loads the details of a place.
 */
public class RequestPlaceDetailsLogic extends RequestLogic {

    /**
     * This is assigned by a field initializer after the base constructor, so getCommonParams sees
     * whatever state super left. A value of another class throws ClassCastException.
     */
    private PracticeDetailsParams params = (PracticeDetailsParams) getCommonParams();

    public RequestPlaceDetailsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestPlaceDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        // Since call returns Object, nothing at compile time ties getField's result to FieldBean.
        fireConcurrenceTask(new ConcurrentTask<FieldBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeService().getField(params);
            }
        });
    }
}
