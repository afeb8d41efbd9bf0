/*
 * Sends a LiveAddPraiseParams request to NewsRepository.addLivePraise inside a ConcurrentTask
 * typed with NewsPraiseBean, fired with the inherited defaultCallBack. LiveCancelPraiseLogic
 * shares the same params type and task type but calls cancelLivePraise instead.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class LiveAddPraiseLogic extends RequestLogic {
    /**
     * The params are cast during construction, after super(...) has returned. A mismatched type
     * throws ClassCastException before invokeLogic can run.
     */
    private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();

    public LiveAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public LiveAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up with getInstance(context) each time call runs.
                return NewsRepository.getInstance(context).addLivePraise(params);
            }
        });
    }
}
