/*
 * Searches media by keyword, loads style-card media, and follows or unfollows search results. Each
 * request method forwards its SearchMediaItemParams or FollowMediaParams to request with its own
 * logic class. handleSuccessReply routes each reply by comparing the action with that class's
 * name. Follow and unfollow replies carry the FollowMediaParams back to the view alongside the
 * CommonResponse.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestStyleCardMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

public class SubscribeSearchKeywordPresenter extends BasePresenter<SubscribeSearchKeywordWrapper.View> implements SubscribeSearchKeywordWrapper.Presenter {

    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        // An action matching none of the four classes is ignored, and the view receives nothing.
        if (FollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            // Casting params back to FollowMediaParams relies on requestAddSubscribe having sent
            // that type for this action; any other Parcelable would throw ClassCastException.
            FollowMediaParams param = (FollowMediaParams) params;
            mView.handleAddSubscribe(result, param);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            final CommonResponse result = (CommonResponse) response;
            FollowMediaParams param = (FollowMediaParams) params;
            mView.handleDelSubscribe(result, param);
        } else if (SearchMediaItemLogic.class.getName().equals(action)) {
            final SubscribeRecommendListResult result = (SubscribeRecommendListResult) response;
            mView.handleMediaList(result);
        } else if (RequestStyleCardMediaLogic.class.getName().equals(action)) {
            final NewsContentResult result = (NewsContentResult) response;
            mView.handleStyleCardMediaResult(result);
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
    public void requestMediaList(SearchMediaItemParams param) {
        request(param, SearchMediaItemLogic.class);
    }

    @Override
    public void requestStyleCardMedia(SearchMediaItemParams param) {
        // Differs from requestMediaList only in the logic class, which alone decides whether the
        // reply reaches handleMediaList or handleStyleCardMediaResult.
        request(param, RequestStyleCardMediaLogic.class);
    }
}
