/*
 * Shot list contract: requestShotList and requestMyShotList both take ListParams, and the View
 * declares a single callback, handleShotList, which takes a ShotListResoponse.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotListWrapper {

    interface Presenter extends IBasePresenter {
        void requestShotList(ListParams shotListRequestParams);

        void requestMyShotList(ListParams params);
    }

    interface View extends IBaseView<ShotListWrapper.Presenter> {

        void handleShotList(ShotListResoponse result);

    }
}
