/*
 * Loads the list of followed media for the view. requestFollowMediaList sends the caller's params
 * through the inherited request with RequestFollowMediaLogic. The reply with that class name as
 * its type is cast to SubscribeRecommendListResult and passed to handleFollowMediaList, and errors
 * reach the view untouched. Replies of other types fall through without effect.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;

public class FollowMediaListPresenter extends BasePresenter<FollowMediaListWrapper.View> implements FollowMediaListWrapper.Presenter {

    public FollowMediaListPresenter(Context mContext, FollowMediaListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (RequestFollowMediaLogic.class.getName().equals(type)) {
            mView.handleFollowMediaList((SubscribeRecommendListResult) result);
        }
    }

    @Override
    public void requestFollowMediaList(FollowMediaListParams params) {
        request(params, RequestFollowMediaLogic.class);
    }
}
