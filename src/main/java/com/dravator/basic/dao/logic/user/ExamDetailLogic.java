/*
 * Fetches one exam's details from the main remote repository using ExamParams taken from the
 * request bundle, with the ExamDetailBean result going to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 竞赛详情
 */
public class ExamDetailLogic extends RequestLogic {
    /**
     * Assigned in both constructors; a null here would be passed to getExamDetail.
     */
    private ExamParams params;

    public ExamDetailLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        params = (ExamParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The type argument names the expected ExamDetailBean, while call() itself returns Object.
        fireConcurrenceTask(new ConcurrentTask<ExamDetailBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().getExamDetail(params);
            }
        });
    }

    /**
     * Mirrors the Messenger constructor but passes a RemoteCallbackList to the base class as the
     * result target.
     */
    public ExamDetailLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (ExamParams) getCommonParams();
    }
}
