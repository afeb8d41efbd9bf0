/*
 * Requests the gift record list by sending the caller's MyAccountListParams with PresentListLogic,
 * then hands the matching PresentListResponse to the view. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRecordWrapper;

public class ALGiftRecordPresenter extends BasePresenter<ALGiftRecordWrapper.View>
        implements ALGiftRecordWrapper.Presenter {
    public ALGiftRecordPresenter(Context context, ALGiftRecordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        // All four error values pass through untouched, so the view alone decides what to show for
        // each failure.
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // Only a code equal, ignoring case, to PresentListLogic's fully qualified name reaches
        // handleGiftRecord. The param argument is not read here.
        if (PresentListLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleGiftRecord((PresentListResponse) response);
        }
    }

    @Override
    public void getGiftRecord(MyAccountListParams params) {
        request(params, PresentListLogic.class);
    }

}
