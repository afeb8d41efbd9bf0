/*
 * Subscribes to and unsubscribes from an activity on behalf of the view. Each request method pairs
 * its params type with one logic class, and handleSuccessReply uses that class name to choose the
 * matching view callback, casting both results to CommonResponse. Errors are forwarded unchanged,
 * so the view tells the two operations apart only by the type string.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.SubscribeActivityLogic;
import com.dravator.basic.dao.logic.subscribe.UnSubscribeActivityLogic;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

public class CalendarSubscribePresenter extends BasePresenter<CalendarSubscribeWrapper.View> implements CalendarSubscribeWrapper.Presenter {

    public CalendarSubscribePresenter(Context mContext, CalendarSubscribeWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        // TextUtils.equals returns false for a null type, so such a reply matches neither branch
        // and is dropped.
        if (TextUtils.equals(type, SubscribeActivityLogic.class.getName())) {
            mView.handleSubscribeActivity((CommonResponse) result);
        } else if (TextUtils.equals(type,UnSubscribeActivityLogic.class.getName())){
            CommonResponse response = (CommonResponse) result;
            mView.handleUnSubscribeActivity(response);
        }
    }

    @Override
    public void requestSubscribeActivity(SubscribeActivityParams params) {
        request(params, SubscribeActivityLogic.class);
    }

    @Override
    public void requestUnSubscribeActivity(UnsubscribeActivityParams params) {
        request(params, UnSubscribeActivityLogic.class);
    }
}
