/*
 * Contract for loading media services: getMediaService takes CommonParams and returns void, so the
 * MediaServiceListResponse is declared to arrive through the View's handleGetMediaService instead.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthPermissionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetMediaService(MediaServiceListResponse server);

    }

    interface Presenter extends IBasePresenter {

        void getMediaService(CommonParams params);

    }

}
