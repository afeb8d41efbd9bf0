/*
 * Declares apply and change requests for media. Both take one ApplyMediaParams type, and each
 * replies with a CommonResponse through its own handler.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RegisterMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleApplyMedia(CommonResponse msg);

        void handleChangeMedia(CommonResponse msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Because both requests take ApplyMediaParams, the method chosen, not the params type,
         * separates an apply from a change.
         */
        void requestApplyMedia(ApplyMediaParams params);

        void requestChangeMedia(ApplyMediaParams params);
    }
}
