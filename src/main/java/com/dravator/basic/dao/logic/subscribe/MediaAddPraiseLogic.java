/*
 * Adds a praise through the repository's addPraise and returns a NewsPraiseBean.
 * MediaDelPraiseLogic uses the same AddPraiseParams and bean type for the reverse call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class MediaAddPraiseLogic extends RequestLogic {

    public MediaAddPraiseLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaAddPraiseLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Filled from the common params RequestLogic sets up from args. It is read each time call
     * runs, so the task passes whatever this object holds at that moment.
     */
    private AddPraiseParams params = (AddPraiseParams) getCommonParams();


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .addPraise(params);
            }
        });
    }
}
