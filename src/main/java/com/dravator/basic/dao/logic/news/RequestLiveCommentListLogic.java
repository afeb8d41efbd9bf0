/*
 * Loads the live comment list: the unpacked LiveCommentListParams feed a repository query run by a
 * concurrent task tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestLiveCommentListLogic extends RequestLogic {

    /**
     * Assigned after super(...) returns; the cast requires the common params to be
     * LiveCommentListParams or null.
     */
    private LiveCommentListParams params = (LiveCommentListParams) getCommonParams();

    public RequestLiveCommentListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<LiveCommentListResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The result comes back as an Object for the task typed on LiveCommentListResult.
                return NewsRepository.getInstance(context).getLiveCommentList(params);
            }
        });
    }

    /**
     * Alternative entry point taking a RemoteCallbackList instead of a Messenger.
     */
    public RequestLiveCommentListLogic(Context context, RemoteCallbackList mCallbacks, Bundle data) {
        super(context, mCallbacks, data);
    }


}
