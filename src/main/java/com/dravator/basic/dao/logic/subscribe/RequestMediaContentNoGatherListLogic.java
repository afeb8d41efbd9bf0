/*
 * Loads media content through getMediaGatherContentList. It takes the same MediaGatherListParams
 * as RequestMediaContentGatherListLogic, but its reply is typed as NewsContentResult rather than
 * MediaContentListGatherResult. As in the other requests, the task is bound to defaultCallBack and
 * handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaContentNoGatherListLogic extends RequestLogic {
    /**
     * Cast from getCommonParams in either constructor; a params object of another class throws
     * there.
     */
    private MediaGatherListParams params;

    public RequestMediaContentNoGatherListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaGatherListParams)getCommonParams();
    }

    public RequestMediaContentNoGatherListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params=(MediaGatherListParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the gather request's getMediaGatherList, this call returns a news-content
                // result.
                return NewsRepository.getInstance(context).getListRepo().getMediaGatherContentList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
