/*
 * Withdraws a praise via cancelPraise and returns a NewsPraiseBean, mirroring MediaAddPraiseLogic
 * with the same AddPraiseParams type. Either constructor passes args to RequestLogic; only the
 * callback channel, Messenger or RemoteCallbackList, differs.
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

public class MediaDelPraiseLogic extends RequestLogic {
    public MediaDelPraiseLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public MediaDelPraiseLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

    /**
     * Cast from the common params after super() returns; every run of call uses this same
     * instance.
     */
    private AddPraiseParams params = (AddPraiseParams) getCommonParams();


    @Override
    public void invokeLogic() {
        // cancelPraise runs inside the task and its bean is sent to defaultCallBack.
        fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                return NewsRepository.getInstance(context).getListRepo()
                        .cancelPraise(params);
            }
        });
    }
}
