/*
 * Presenter for the ad detail screen. requestAdDetail sends LiveAdListParams with AdDetailLogic
 * through the inherited request. The matching reply is cast to ADDetailResponse and handed to the
 * view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AdDetailWrapper;

/**
 * 文件描述：广告详情
 */
public class AdDetailPresenter extends BasePresenter<AdDetailWrapper.View> implements AdDetailWrapper.Presenter {

    public AdDetailPresenter(Context context, AdDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        // TextUtils.equals treats a null logic name as unequal instead of throwing, so a nameless
        // or foreign reply is ignored.
        if (TextUtils.equals(logicName, AdDetailLogic.class.getName())) {
            mView.handleDetail((ADDetailResponse) response);
        }
    }

    @Override
    public void requestAdDetail(LiveAdListParams params) {
        request(params, AdDetailLogic.class);
    }

}
