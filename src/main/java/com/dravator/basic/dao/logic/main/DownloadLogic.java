/*
 * Downloads a single file. Each constructor reads the destination path and the URL from the
 * bundle. invokeLogic then fires a ConcurrentTask whose call runs downloadFile on the main remote
 * repository, and the DownloadResponse is typed for defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.response.main.DownloadResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class DownloadLogic extends RequestLogic {

    private String filePath;
    private String url;

    public DownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        filePath = bundle.getString("download_file_path", null);
        url = bundle.getString("download_url", null);
    }

    public DownloadLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        filePath = bundle.getString("download_file_path", null);
        url = bundle.getString("download_url", null);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<DownloadResponse>(defaultCallBack) {

            @Override
            public DownloadResponse call() {
                // downloadProcessCallback is inherited rather than declared here, and it goes to
                // downloadFile along with the two bundle values; either value may be null if its
                // key was absent.
                return NewsRepository.getInstance(context).getMainRemoteRepo().downloadFile(filePath, url, downloadProcessCallback);
            }
        });
    }
}
