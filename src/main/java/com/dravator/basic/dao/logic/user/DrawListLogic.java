/*
 * Loads the draw list from the media repository with MyAccountListParams; invokeLogic packages
 * getDrawList in a ConcurrentTask typed for DrawListResponse, attaches defaultCallBack and hands
 * it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class DrawListLogic extends RequestLogic {

    /**
     * Evaluated after the super constructor in both constructors, so it holds the common params
     * RequestLogic set up; nothing in this class writes it again.
     */
    private MyAccountListParams params = (MyAccountListParams) super.getCommonParams();

    public DrawListLogic(Context context, Messenger outMessenger, Bundle params) {
        super(context, outMessenger, params);
    }

    public DrawListLogic(Context context, RemoteCallbackList syncServiceCallback, Bundle params) {
        super(context, syncServiceCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<DrawListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getDrawList(params);
            }
        });
    }
}
