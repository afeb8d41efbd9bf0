/*
 * Fetches the integral rules: the ConcurrentTask given to fireConcurrenceTask calls the main
 * remote repository with ruleParams, and the task is built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.integral;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class IntegralRuleLogic extends RequestLogic {
    /**
     * call() reads this field when the task runs, not when invokeLogic is called; the cast throws
     * ClassCastException at construction if getCommonParams() returns another params class.
     */
    private IntegralRuleParams ruleParams = (IntegralRuleParams) getCommonParams();

    public IntegralRuleLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public IntegralRuleResponse call() {
                return NewsRepository.getInstance(IntegralRuleLogic.this.context).getMainRemoteRepo().getIntegralRule(ruleParams);
            }
        });
    }
}
