/*
 * Calls NewsRepository.cancelLivePraise with a LiveAddPraiseParams object, wrapped in a
 * ConcurrentTask typed with NewsPraiseBean and fired with defaultCallBack. It therefore needs the
 * same params type that LiveAddPraiseLogic casts to.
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

public class LiveCancelPraiseLogic extends RequestLogic {
    /**
     * getCommonParams must yield a LiveAddPraiseParams even for cancelling; any other type fails
     * this cast during construction.
     */
    private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();

    public LiveCancelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public LiveCancelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The field is read only when call executes.
                return NewsRepository.getInstance(context).cancelLivePraise(params);
            }
        });
    }
}
