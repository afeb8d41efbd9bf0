/*
 * Requests the exam list from the main remote repository with ExamListParams read from the bundle
 * and reports the ExamListBean through the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 竞赛列表
 */
public class ExamListLogic extends RequestLogic {
    /**
     * Both constructors set this, and it is read later inside call(), so it must be set before
     * invokeLogic runs.
     */
    private ExamListParams params;

    public ExamListLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        // The cast fails with ClassCastException if the bundle holds a different params type.
        params = (ExamListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<ExamListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // context is the inherited field, not a constructor argument.
                return NewsRepository.getInstance(context).getMainRemoteRepo().getExamList(params);
            }
        });
    }

    public ExamListLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (ExamListParams) getCommonParams();
    }
}
