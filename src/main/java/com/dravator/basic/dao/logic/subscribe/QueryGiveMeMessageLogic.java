/*
 * Queries messages by media through queryMessageByMedia and returns a QueryMessageByMediaBean. The
 * params come from the common params RequestLogic builds from args and are cast at construction.
 * invokeLogic wraps the repository call in a ConcurrentTask built with defaultCallBack before
 * handing it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class QueryGiveMeMessageLogic extends RequestLogic {
    public QueryGiveMeMessageLogic(Context context, Messenger uiCallBack, Bundle args) {
        super(context, uiCallBack, args);
    }

    public QueryGiveMeMessageLogic(Context context, RemoteCallbackList remoteCallBack, Bundle args) {
        super(context, remoteCallBack, args);
    }

        /**
         * Runs after super(). Null common params pass through to the repository; another class
         * throws ClassCastException.
         */
        private QueryMessageByMediaParams params = (QueryMessageByMediaParams) getCommonParams();


        @Override
        public void invokeLogic() {
            fireConcurrenceTask(new ConcurrentTask<QueryMessageByMediaBean>(defaultCallBack) {
                @Override
                public QueryMessageByMediaBean call() {
                    return NewsRepository.getInstance(context).getListRepo()
                            .queryMessageByMedia(params);
                }
            });

    }
}
