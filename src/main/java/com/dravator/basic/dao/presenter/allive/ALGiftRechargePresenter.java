/*
 * Loads recharge presets for the gift recharge flow, but only for a user with a valid id. The
 * reply is matched by logic class name and passed to the view as a RechargePresetResponse.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import app.user2.UserManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRechargeWrapper;

/**
 * des:礼物充值
 */
public class ALGiftRechargePresenter extends BasePresenter<ALGiftRechargeWrapper.View> implements ALGiftRechargeWrapper.Presenter {


    public ALGiftRechargePresenter(Context context, ALGiftRechargeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getRechargePreset() {
        // When the id is not valid nothing is sent, so neither handleRechargePreset nor
        // handleError is called and the view gets no reply at all.
        if (UserManager.getInstance().isIdValid()) {
            // A fresh params object with no fields set is built on each call.
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleRechargePreset((RechargePresetResponse) response);
        }
    }
}
