/*
 * Lists the streets in a group and follows a street. requestGroupStreetList and addFollowStreet
 * each send their params with their own logic class; handleSuccessReply tells the two replies
 * apart by class name and passes the typed response to the view. All errors go unchanged to the
 * view.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.AddFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetsWrapper;

public class StreetsPresenter extends BasePresenter<StreetsWrapper.View> implements StreetsWrapper.Presenter {
    public StreetsPresenter(Context context, StreetsWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        mView.handleError(flag, taskTag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (AddFollowStreetLogic.class.getName().equals(taskTag)) {
            // The follow reply carries the FollowCommunityParams that addFollowStreet sent; it
            // goes to the view with the response so the result can be matched to the street that
            // was followed.
            FollowCommunityParams params = (FollowCommunityParams) requestParams;
            mView.handleFollowStreet((CommonResponse) result, params);
        } else if (RequestGroupStreetListLogic.class.getName().equals(taskTag)) {
            mView.handleGroupStreetListResult((StreetListResponse) result);
        }
    }

    @Override
    public void requestGroupStreetList(RequestGroupStreetListParams params) {
        request(params, RequestGroupStreetListLogic.class);
    }

    @Override
    public void addFollowStreet(FollowCommunityParams params) {
        request(params, AddFollowStreetLogic.class);
    }
}
