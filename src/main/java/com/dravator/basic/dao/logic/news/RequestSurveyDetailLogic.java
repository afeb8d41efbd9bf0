/*
 * Requests survey detail: invokeLogic queues a ConcurrentTask, built with the inherited
 * defaultCallBack, whose call() passes the params to NewsRepository.surveyDetail and returns its
 * result.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 
 * <b>功能：</b>调查投票详情 <br/>
 * <p>
 * </p>
 */
public class RequestSurveyDetailLogic extends RequestLogic {

    /**
     * Cast fails with ClassCastException when the common params are not SurveyDetailParams.
     */
    private SurveyDetailParams params = (SurveyDetailParams) getCommonParams();

    public RequestSurveyDetailLogic(Context context, Messenger handler, Bundle bundle) {
        super(context, handler, bundle);
    }

    public RequestSurveyDetailLogic(Context context, RemoteCallbackList callbackList,
                                    Bundle requestBundle) {
        super(context, callbackList, requestBundle);
    }

    @Override
    public void invokeLogic() {

        // The type argument names SurveyDetailResult, but call() returns Object, so the compiler
        // does not check that surveyDetail actually returns that type.
        fireConcurrenceTask(new ConcurrentTask<SurveyDetailResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).surveyDetail(params);

            }
        });
    }

}
