/*
 * Pairs a View and a Presenter for ending a cast: the Presenter takes FinishCastParams, and the
 * View declares the handler that receives the resulting CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AliLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleStopCastResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void stopCast(FinishCastParams params);
    }
}
