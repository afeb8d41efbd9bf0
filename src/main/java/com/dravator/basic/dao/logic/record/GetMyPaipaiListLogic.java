/*
 * Fetches the caller's paipai list through NewsRepository's getMyPaipai and passes the task to
 * fireConcurrenceTask with defaultCallBack. The result type comes from the news response package,
 * not the alrecord one.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class GetMyPaipaiListLogic extends RequestLogic {

    /**
     * Read from the superclass after its constructor has processed the Bundle; a wrong params type
     * throws ClassCastException when the object is created.
     */
    private GetMyPaipaiParams params = (GetMyPaipaiParams) getCommonParams();

    public GetMyPaipaiListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetMyPaipaiListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns whatever the repository gives back, typed as NewsContentResult only by
                // the task's generic argument.
                return NewsRepository.getInstance(context).getMyPaipai(params);
            }
        });
    }
}
