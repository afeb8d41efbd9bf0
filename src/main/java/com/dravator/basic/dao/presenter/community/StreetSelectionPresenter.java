/*
 * Manages the street selection screen: it loads the streets the user follows, loads the street
 * groups, and unfollows a street. Each request method calls the base request with its own logic
 * class; handleSuccessReply matches the reply by that class name, casts it to the response type
 * for that request and passes it straight to the view. Errors for all three go unchanged to the
 * view.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CancelFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestMyStreetListLogic;
import com.dravator.basic.dao.logic.community.RequestStreetGroupListLogic;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetSelectionWrapper;

public class StreetSelectionPresenter extends BasePresenter<StreetSelectionWrapper.View> implements StreetSelectionWrapper.Presenter {
    public StreetSelectionPresenter(Context context, StreetSelectionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        mView.handleError(flag, taskTag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (RequestMyStreetListLogic.class.getName().equals(taskTag)) {
            mView.handleMyStreetListResult((StreetListResponse) result);
        } else if (RequestStreetGroupListLogic.class.getName().equals(taskTag)) {
            mView.handleStreetGroupListResult((StreetGroupListResponse) result);
        } else if (CancelFollowStreetLogic.class.getName().equals(taskTag)) {
            // requestParams is cast to the CancelFollowCommunityParams that cancelFollowStreet
            // sends, and passed on with the response, so the view can tell which street was
            // unfollowed.
            CancelFollowCommunityParams params = (CancelFollowCommunityParams) requestParams;
            mView.handleCancelFollowStreet((CommonResponse) result, params);
        }
    }

    @Override
    public void requestFollowedStreets(RequestMyStreetParams params) {
        request(params, RequestMyStreetListLogic.class);
    }

    @Override
    public void requestStreetGroupList() {
        // The group list request takes no params, so the single-argument request form is used.
        request(RequestStreetGroupListLogic.class);
    }

    @Override
    public void cancelFollowStreet(CancelFollowCommunityParams params) {
        request(params, CancelFollowStreetLogic.class);
    }
}
