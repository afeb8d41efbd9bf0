/*
 * Declares a View and Presenter pair whose two handlers both receive a plain String url: one after
 * a Missive url request and one after an upload. The Presenter can also open the camera from an
 * Activity.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MissiveUrlWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMissiveUrl(String url);

        void handleUpLoadMissive(String url);
    }


    interface Presenter extends IBasePresenter {
        void requestMissiveUrl(CommonParams params);

        void uploadMissive(UploadMissiveParams params);

        /**
         * Needs a live Activity to open the camera from. The int requestCode is chosen by the
         * caller rather than fixed here.
         */
        void openCamera(Activity activity, int requestCode);
    }
}
