/*
 * Uploads a head image through uploadHeadImg on the media repository: UploadHeadImgParams comes
 * from getCommonParams at construction, and invokeLogic fires a ConcurrentTask whose
 * UploadHeadImgResult goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UploadHeadImgLogic extends RequestLogic {

    /**
     * Whatever this holds is passed to uploadHeadImg as it is; nothing in this class checks it
     * before the task runs.
     */
    private UploadHeadImgParams params;

    public UploadHeadImgLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UploadHeadImgParams) getCommonParams();
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
        params = (UploadHeadImgParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrentTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().uploadHeadImg(params);
            }
        });
    }
}
