/*
 * Requests integral rules from the main remote repository with IntegralRuleParams from the bundle,
 * reporting the IntegralRuleResponse through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取积分规则
 */
public class IntegralRuleLogic extends RequestLogic {

    /**
     * Named ruleParams rather than params; set in both constructors and read inside call().
     */
    private IntegralRuleParams ruleParams;

    public IntegralRuleLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast throws ClassCastException if the bundle holds another params type.
        ruleParams = (IntegralRuleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited field, since constructor arguments are out of scope
                // here.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getIntegralRule(ruleParams);
            }
        });
    }

    /**
     * RemoteCallbackList variant with the same ruleParams cast.
     */
    public IntegralRuleLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        ruleParams = (IntegralRuleParams) getCommonParams();
    }

}
