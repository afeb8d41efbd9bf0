/*
 * Requests one entry's detail: invokeLogic wraps a repository lookup in a concurrent task tied to
 * defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestEntryDetailLogic extends RequestLogic {

    /**
     * Cast of the common params, taken after the superclass constructor completes; null passes the
     * cast and reaches the repository as null.
     */
    private EntryDetailParams params = (EntryDetailParams) getCommonParams();

    public RequestEntryDetailLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<EntryDetailResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getEntryDetail(params);
            }
        });
    }

    /**
     * The Messenger and RemoteCallbackList constructors differ only in the reply target handed to
     * super.
     */
    public RequestEntryDetailLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }

}
