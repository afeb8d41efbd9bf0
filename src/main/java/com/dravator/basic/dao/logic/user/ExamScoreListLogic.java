/*
 * Fetches an exam score list from the main remote repository, reusing ExamListParams as its
 * request type, and hands the ExamScoreListBean to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 我的成绩列表
 */
public class ExamScoreListLogic extends RequestLogic {
    /**
     * This is the same params type as the exam list request, so a bundle built for that request
     * also casts here.
     */
    private ExamListParams params;

    public ExamScoreListLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
        params = (ExamListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is inherited from RequestLogic.
        fireConcurrenceTask(new ConcurrentTask<ExamScoreListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMainRemoteRepo().getExamScoreList(params);
            }
        });
    }

    /**
     * Alternate constructor for a RemoteCallbackList target; it must also set params, or call()
     * gets null.
     */
    public ExamScoreListLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
        params = (ExamListParams) getCommonParams();
    }
}
