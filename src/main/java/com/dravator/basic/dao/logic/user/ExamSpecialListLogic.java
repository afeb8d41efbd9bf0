/*
 * Loads the special exam list from the main remote repository using ExamParams from the bundle,
 * and returns an ExamSpecialListBean through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 专项竞赛列表
 */
public class ExamSpecialListLogic extends RequestLogic {
    /**
     * ExamParams is the same type the exam detail request uses.
     */
    private ExamParams params;

    public ExamSpecialListLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // Fails with ClassCastException if the bundle carries another params type.
        params = (ExamParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ExamSpecialListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // This runs when the task is executed, not at construction, so params is read at
                // that time.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getExamSpecialList(params);
            }
        });
    }

    public ExamSpecialListLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (ExamParams) getCommonParams();
    }
}
