/*
 * Fetches the submission list through the material repository. Construction pulls
 * MaterialListParams out of the bundle. invokeLogic wraps the repository call in a ConcurrentTask
 * tied to defaultCallBack and hands it to fireConcurrenceTask, so the list request itself runs
 * inside call() rather than in invokeLogic.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 投稿列表
 */
public class GetMaterialListLogic extends RequestLogic {

    private MaterialListParams params;

    public GetMaterialListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (MaterialListParams) getCommonParams();
    }

    public GetMaterialListLogic(Context context, RemoteCallbackList remoteListenerList, Bundle data) {
        super(context, remoteListenerList, data);
        params = (MaterialListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<MaterialListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // call() is declared to return Object, so the compiler does not check the result
                // against MaterialListResponse.
                return NewsRepository.getInstance(context).getMaterialRepo().getMaterialList(params);
            }
        });
    }
}
