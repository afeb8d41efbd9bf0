/*
 * Drives the community screen's three requests: the optimal street, the channel list and the child
 * plate (BBS) list. Each request method passes its params to the base request call with its own
 * logic class. Replies and errors come back tagged with that class name, and the two handlers
 * route each tag to its own view callback.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.ChildPlateLogic;
import com.dravator.basic.dao.logic.community.CommunityChannelLogic;
import com.dravator.basic.dao.logic.community.RequestSpecifyStreetLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

public class CommunityPresenter extends BasePresenter<CommunityWrapper.View> implements CommunityWrapper.Presenter {
    public CommunityPresenter(Context context, CommunityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        // A failed channel load gets its own view callback instead of the generic error path;
        // every other tag, including the street and child plate requests, goes to
        // mView.handleError.
        if (TextUtils.equals(taskTag, CommunityChannelLogic.class.getName())) {
            mView.setCommunityChannelErrpr();
        } else {
            mView.handleError(flag, taskTag, errorCode, errorMessage);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (taskTag.equals(RequestSpecifyStreetLogic.class.getName())) {
            SpecifyStreetResponse communityChannelBean = (SpecifyStreetResponse) result;
            // A street reply with no info is reported through the error path with code 0 and a
            // null message, passing on the reply's own _success flag.
            if (null != communityChannelBean.getInfo()) {
                mView.handleOptimalStreet(communityChannelBean.getInfo());
            } else {
                mView.handleError(result._success, taskTag, 0,null);
            }
        } else if (TextUtils.equals(taskTag, CommunityChannelLogic.class.getName())) {
            // The channel reply and the child plate reply below are both read as
            // CommunityChannelBean and differ only in which view setter receives the list.
            CommunityChannelBean communityChannelBean = (CommunityChannelBean) result;
            if (mView != null) {
                mView.setCommunityChannelList(communityChannelBean.getList());
            }
        } else if (TextUtils.equals(taskTag, ChildPlateLogic.class.getName())) {
            CommunityChannelBean communityChannelBean = (CommunityChannelBean) result;
            if (mView != null) {
                mView.setBbsChannelList(communityChannelBean.getList());
            }
        }
    }

    @Override
    public void requestStreets(RequestSpecifyStreetParams params) {
        request(params, RequestSpecifyStreetLogic.class);
    }


    @Override
    public void requestCommunityListResult(CommunityChannelParams communityChannelParams) {
        request(communityChannelParams, CommunityChannelLogic.class);
    }


    @Override
    public void requestChildPlateResult(CommunityChannelParams params) {
        request(params, ChildPlateLogic.class);
    }
}
