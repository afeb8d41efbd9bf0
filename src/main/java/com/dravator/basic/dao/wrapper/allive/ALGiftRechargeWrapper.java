/*
 * Recharge preset contract. getRechargePreset takes no arguments, so the request carries nothing
 * the View passes in, and the View receives a RechargePresetResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALGiftRechargeWrapper {
    interface View extends IBaseView<Presenter> {
        void handleRechargePreset(RechargePresetResponse response);
    }
    interface Presenter extends IBasePresenter {
        void getRechargePreset();
    }
}
