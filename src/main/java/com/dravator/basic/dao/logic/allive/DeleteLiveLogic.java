/*
 * Forwards DeleteLiveParams to the live API's deleteLive. Both constructors cast the inherited
 * common params into the field. invokeLogic submits a CommonResponse-typed ConcurrentTask, built
 * with defaultCallBack, through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * Description:删除直播
 */
public class DeleteLiveLogic extends RequestLogic {

    private DeleteLiveParams params;

    public DeleteLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params type other than DeleteLiveParams fails here with ClassCastException.
        params = (DeleteLiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up by context each time the task runs.
                return NewsRepository.getInstance(context).getLiveApi().deleteLive(params);
            }
        });
    }

    public DeleteLiveLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (DeleteLiveParams) getCommonParams();
    }
}
