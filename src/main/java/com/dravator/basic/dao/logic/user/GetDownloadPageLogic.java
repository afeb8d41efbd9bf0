/*
 * Asks the media repository for the download page and passes the GetDownloadPageResult to the
 * default callback; the request takes no parameters.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

/**
 * 获取下载页面
 */
public class GetDownloadPageLogic extends RequestLogic {
    /**
     * No params field is kept; this class reads nothing from requestParams itself.
     */
    public GetDownloadPageLogic(Context context, Messenger notifyTarget, Bundle requestParams) {
        super(context, notifyTarget, requestParams);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<GetDownloadPageResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaRepo().getDownloadPage();
            }
        });
    }

    /**
     * RemoteCallbackList variant; like the other constructor, it only forwards to the base class.
     */
    public GetDownloadPageLogic(Context context, RemoteCallbackList callbackList, Bundle requestParams) {
        super(context, callbackList, requestParams);
    }
}
