/*
 * The presenter downloads one URL to a target path, or a list of URLs into a named directory. The
 * view gets start, progress and error callbacks.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface DownloadWrapper {

    interface Presenter extends IBasePresenter {

        void download(String url, String targetPath);

        void batchDownload(String dirName, ArrayList<String> urlList);
    }

    interface View extends IBaseView<Presenter> {

        void handleStartDownload();

        /**
         * Progress reports the URL with current and total counts and a done flag, so a batch can
         * be tracked per URL.
         */
        void handleDownloadProcess(String url, long current, long total, boolean done);

        void handleDownloadError();
    }

}
