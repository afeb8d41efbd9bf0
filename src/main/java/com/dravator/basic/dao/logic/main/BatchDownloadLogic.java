/*
 * Sends one download request for several files. Either constructor hands its reply channel and
 * bundle to RequestLogic, then reads a target path and a URL list from the bundle. invokeLogic
 * wraps a downloadFiles call on the main remote repository in a ConcurrentTask built with
 * defaultCallBack and passes it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;

import java.util.List;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class BatchDownloadLogic extends RequestLogic {

    private String filePath;
    private List<String> urls;

    public BatchDownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The null default means a bundle without this key leaves filePath null.
        filePath = bundle.getString("download_file_path", null);
        // Missing key yields null, which is passed unchanged to downloadFiles.
        urls = bundle.getStringArrayList("download_url");
    }

    public BatchDownloadLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        filePath = bundle.getString("download_file_path", null);
        urls = bundle.getStringArrayList("download_url");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // Passes null as the third argument where DownloadLogic passes
                // downloadProcessCallback, so this batch call is given no progress callback.
                return NewsRepository.getInstance(context).getMainRemoteRepo().downloadFiles(filePath, urls, null);
            }
        });
    }
}
