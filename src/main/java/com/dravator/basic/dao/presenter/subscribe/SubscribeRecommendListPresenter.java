/*
 * Loads recommended media and a group's media list, follows and unfollows media, and loads channel
 * lists by code. Everything except the channel list goes through request with a logic class and
 * comes back through handleSuccessReply, matched by class name. The channel list instead goes
 * through ChannelUtil.loadChannelList with a callback that reports straight to the view. That path
 * never passes through handleSuccessReply or handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;

import app.channel.ChannelUtil;

public class SubscribeRecommendListPresenter extends BasePresenter<SubscribeRecommendListWrapper.View> implements SubscribeRecommendListWrapper.Presenter {

    public SubscribeRecommendListPresenter(Context context, SubscribeRecommendListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        if (RequestRecommendListLogic.class.getName().equals(action)) {
            final SubscribeRecommendListResult result = (SubscribeRecommendListResult) response;
            mView.handleRecommendListResult(result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            mView.handleAddSubscribe(result);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            mView.handleDelSubscribe(result);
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
    public void requestChannelListByCode(ChannelListParams channelListParams) {
        // Passes the base presenter's context to ChannelUtil. Inside the callback, mView is
        // checked for null before delivering, so a null view reference is skipped instead of
        // throwing NullPointerException.
        ChannelUtil.loadChannelList(context,channelListParams, new ChannelUtil.ChannelCallback() {


            @Override
            public void onChannelsLoaded(ChannelListResult channelListResult) {
                if (mView != null)
                mView.handleChannelListByCode(channelListResult);
            }
        });
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams param) {
        request(param, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupMediaList(MediaItemListParams param) {
        request(param, RequestGroupMediaListByCodeLogic.class);
    }

    @Override
    public void requestRecommendList() {
        // The recommend list takes no params, so only the logic class is handed to request.
        request(RequestRecommendListLogic.class);
    }
}
