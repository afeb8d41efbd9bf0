/*
 * Contract with a single round trip: the presenter's appraise takes AlLiveAppraiseParams, and the
 * view's handleAppraise receives the resulting CommonResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FinishLiveWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAppraise(CommonResponse response);

    }

    interface Presenter extends IBasePresenter {
        void appraise(AlLiveAppraiseParams params);
    }
}
