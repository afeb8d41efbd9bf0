/*
 * Drives a screen that follows and unfollows media and loads groups, and group media, by code.
 * Each request method forwards its params to request with its own logic class. handleSuccessReply
 * picks the matching branch by comparing the action to that class's name and casts the response to
 * the type the view method expects. Follow and unfollow replies also hand the FollowMediaParams
 * back, so the view knows which media item a result applies to. Errors from every request share
 * one handleError path keyed by action.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper;

public class SubscribeMorePresenter extends BasePresenter<SubscribeMoreWrapper.View> implements SubscribeMoreWrapper.Presenter {

    public SubscribeMorePresenter(Context context, SubscribeMoreWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        // params is cast back to FollowMediaParams, the type that requestAddSubscribe and
        // requestDelSubscribe send for these two actions; only these branches read it.
        if (FollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            FollowMediaParams param = (FollowMediaParams) params;
            mView.handleAddSubscribe(result, param);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            FollowMediaParams param = (FollowMediaParams) params;
            mView.handleDelSubscribe(result, param);
        } else if (RequestGroupListByCodeLogic.class.getName().equals(action)) {
            final MediaGroupListResult result = (MediaGroupListResult) response;
            mView.handleGroupListByCode(result);
        } else if (RequestGroupMediaListByCodeLogic.class.getName().equals(action)) {
            final SubscribeRecommendListResult result = (SubscribeRecommendListResult) response;
            mView.handleGroupMediaListByCode(result);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams param) {
        request(param, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams param) {
        request(param, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupListByCode(GetGroupListByCodeParams param) {
        request(param, RequestGroupListByCodeLogic.class);
    }

    /**
     * The method name differs from its logic class: this call drives
     * RequestGroupMediaListByCodeLogic, whose reply reaches handleGroupMediaListByCode. An action
     * matching none of the four classes produces no view callback.
     */
    @Override
    public void requestGroupMediaList(MediaItemListParams param) {
        request(param, RequestGroupMediaListByCodeLogic.class);
    }
}
