/*
 * Loads a media group list. Each constructor casts the params to MediaGroupListParams. invokeLogic
 * runs the list repository's getMediaGroupList in a ConcurrentTask typed as MediaGroupListResult,
 * the same reply type that RequestGroupListByCodeLogic uses.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class RequestMediaGroupListLogic extends RequestLogic {

    /**
     * The only field this class adds; it is read only by the task.
     */
    private MediaGroupListParams params;

    public RequestMediaGroupListLogic(Context context, Messenger replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaGroupListParams) getCommonParams();
    }

    public RequestMediaGroupListLogic(Context context, RemoteCallbackList replyHandler, Bundle data) {
        super(context, replyHandler, data);
        params= (MediaGroupListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        ConcurrentTask task=new ConcurrentTask<MediaGroupListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // A change to MediaGroupListResult affects both this request and the by-code group
                // request.
                return NewsRepository.getInstance(context).getListRepo().getMediaGroupList(params);
            }

        };
        this.fireConcurrenceTask(task);
    }
}
