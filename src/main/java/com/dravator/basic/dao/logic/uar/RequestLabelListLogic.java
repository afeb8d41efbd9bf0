/*
 * Gets the list of search labels by submitting a ConcurrentTask through fireConcurrenceTask; the
 * task's call() queries the common repository with GetLabelListParams, and the task is typed for
 * GetLabelListResponse.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取搜索标签列表
 */
public class RequestLabelListLogic extends RequestLogic {

    /**
     * Cast once at construction, after RequestLogic's constructor has run; a mismatched params
     * class throws ClassCastException when the object is created, not when invokeLogic runs.
     */
    private GetLabelListParams params = (GetLabelListParams) super.getCommonParams();

    public RequestLabelListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public RequestLabelListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetLabelListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommonRepo().getLabelList(params);
            }
        });
    }

}
