/*
 * Runs a search through the Rtf service's searchChoiceList and expects a ChoiceListResult, the
 * same result type as the choice-list and all-program-list requests. The Bundle is parsed by the
 * superclass and cast here; invokeLogic fires the ConcurrentTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RTFSearchLogic extends RequestLogic {
    /**
     * Initialized after the superclass constructor has run; a non-null params object of another
     * type throws ClassCastException.
     */
    private RTFSearchParams params = (RTFSearchParams) getCommonParams();

    public RTFSearchLogic(Context context, Messenger messenger, Bundle params) {
            super(context, messenger, params);
        }

    public RTFSearchLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

        @Override
        public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() reads the field at run time and returns the result as Object.
                return NewsRepository.getInstance(context).getRtfService().searchChoiceList(params);
            }
        });
    }
}
