/*
 * Loads two lists, subscribed media and online fans, each through the inherited request keyed by
 * its logic class. The typed response goes to the matching view callback. Failures from either
 * call reach the one shared handleError, so the view must use requestId or errorCode to tell them
 * apart.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.OnlineFansLogic;
import com.dravator.basic.dao.logic.allive.SubscribeMediaLogic;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.LinkListWrapper;

public class LinkListPresenter extends BasePresenter<LinkListWrapper.View> implements LinkListWrapper.Presenter {
    public LinkListPresenter(Context context, LinkListWrapper.View view) {
        super(context, view);
    }


    @Override
    public void getSubscribeMedia(SubscribeMediaParams params) {
        request(params, SubscribeMediaLogic.class);
    }

    @Override
    public void getOnlineFans(OnlineFansParams params) {
        request(params, OnlineFansLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // Matching uses each logic class's fully qualified name, ignoring case. The two names
        // differ, so the branches cannot both match, and a reply from any other logic is dropped
        // without a callback.
        if (SubscribeMediaLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleSubscribeMedia((SubscribeMediaListResponse) reply);
        } else if (OnlineFansLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleOnlineFans((OnlineFansResponse) reply);
        }
    }
}
