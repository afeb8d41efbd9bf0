/*
 * Adds to a view count by sending AddReadCountParams with AddReadCountLogic. Success is reported
 * to the view as a CommonResponse, and errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveAnnounceDetailWrapper;

public class AlLiveAnnounceDetailPresenter extends BasePresenter<AlLiveAnnounceDetailWrapper.View>
        implements AlLiveAnnounceDetailWrapper.Presenter {
    public AlLiveAnnounceDetailPresenter(Context context, AlLiveAnnounceDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // Unlike the other presenters here, equalsIgnoreCase is called on code itself. A null code
        // therefore throws NullPointerException instead of simply failing to match.
        if (code.equalsIgnoreCase(AddReadCountLogic.class.getName())) {
            mView.handleAddViewCount((CommonResponse) response);
        }
    }

    @Override
    public void addViewCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

}
