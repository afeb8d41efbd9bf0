/*
 * Submits NeighborPublicParams to uploadNeighborPublic through the community repository on a
 * background task. The params are cast from the inherited common params, the inherited
 * uploadProcessCallback goes along with them, and the task is typed to CommonResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class CommunityUploadfoLogic extends RequestLogic {

    public CommunityUploadfoLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public CommunityUploadfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Cast at construction, after super(...); the wrong params type throws ClassCastException
     * before invokeLogic.
     */
    private NeighborPublicParams params = (NeighborPublicParams) getCommonParams();

    @Override
    public void invokeLogic() {

        this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The only community request shown that passes uploadProcessCallback to the
                // repository besides its params.
                return NewsRepository.getInstance(context).getCommunityRepo().uploadNeighborPublic(params, uploadProcessCallback);
            }
        });

    }
}
