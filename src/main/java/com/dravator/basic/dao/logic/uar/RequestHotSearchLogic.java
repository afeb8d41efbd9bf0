/*
 * Loads the hot-search list: invokeLogic queues a ConcurrentTask whose call() asks the common
 * repository for a GetHotSearchListResponse, with defaultCallBack supplied to the task.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 热搜
 */
public class RequestHotSearchLogic extends RequestLogic {

    /**
     * Set by a field initializer, which Java runs after super(...) in either constructor, so the
     * cast applies to the params the base class already holds.
     */
    private GetHotSearchListParams params = (GetHotSearchListParams) super.getCommonParams();

    public RequestHotSearchLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public RequestHotSearchLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        // The type argument names the expected response; call() itself returns Object.
        fireConcurrenceTask(new ConcurrentTask<GetHotSearchListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getCommonRepo().getHotSearchList(params);
            }
        });
    }

}
