/*
 * Runs a searchPaiPai query with ObtainAllPaiParams taken from the common params RequestLogic
 * builds from args. The two constructors differ only in the callback channel passed up, Messenger
 * or RemoteCallbackList; both reach the same params field and the same invokeLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Fetches content through searchPaiPai and delivers a NewsContentResult via the default callback.
 */
public class ObtainAllPaiLogic extends RequestLogic {
    public ObtainAllPaiLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public ObtainAllPaiLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

        /**
         * Initialized after super() returns, so getCommonParams sees the processed args. A
         * different params class throws ClassCastException at construction.
         */
        private ObtainAllPaiParams params = (ObtainAllPaiParams) getCommonParams();


        @Override
        public void invokeLogic() {
            // searchPaiPai runs inside the task, and invokeLogic returns without waiting.
            fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
                @Override
                public NewsContentResult call() {
                    // The repository is looked up with the inherited context each time call runs.
                    return NewsRepository.getInstance(context).getListRepo()
                            .searchPaiPai(params);
                }
            });
    }
}
