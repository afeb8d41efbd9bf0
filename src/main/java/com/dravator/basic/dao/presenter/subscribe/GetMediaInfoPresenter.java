/*
 * Manages one media profile for the view: fetching its details by params or by code, following and
 * unfollowing it, and loading a channel list by code. Network calls go through the inherited
 * request keyed by logic classes. Their replies are dispatched in handleReply, which overrides the
 * ApiResult-level hook, so each reply's _success flag is checked here and failures are turned into
 * handleError calls. The channel list does not use request; it is loaded through ChannelUtil with
 * a callback.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

import app.channel.ChannelUtil;

import dialog.ApiResult;

public class GetMediaInfoPresenter extends BasePresenter<GetMediaInfoWarpper.View> implements
        GetMediaInfoWarpper.Presenter {

    public GetMediaInfoPresenter(Context context, GetMediaInfoWarpper.View view) {
        super(context, view);
    }

    /**
     * 关注
     */
    @Override
    public void addSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    /**
     * 取消关注
     */
    @Override
    public void delSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    /**
     * 获取媒体信息
     */
    @Override
    public void getMediaInfo(GetMediaInfoParams params) {
        request(params, GetMediaInfoLogic.class);
    }

    @Override
    public void getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        request(params, GetMediaInfoByCodeLogic.class);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }


    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String type, T result, P params) {

        // For the plain media-info lookup the reply must be a BaseResponse; any other ApiResult
        // for this type is ignored with no view callback.
        if (TextUtils.equals(type, GetMediaInfoLogic.class.getName())) {
            if (result instanceof BaseResponse) {
                BaseResponse base = (BaseResponse) result;
                if (base._success) {
                    // Within a successful reply the status picks the outcome: 601 goes to
                    // handleOtherSiteMedia, 200 goes to handleMediaInfo, and any other status,
                    // e.g. 500, is reported as an error with the response code and text.
                    if (base.status == 601) {
                        //关注其他站点自媒体
                        mView.handleOtherSiteMedia((MediaBean) result);
                    } else if (base.status == 200) {
                        mView.handleMediaInfo((MediaBean) result);
                    } else {
                        mView.handleError(false, type, result._responseCode, result._response);
                    }
                } else {
                    mView.handleError(false, type, result._responseCode, result._response);
                }
            }
        } else if (TextUtils.equals(type, GetMediaInfoByCodeLogic.class.getName())) {
            // The by-code lookup checks only _success and never reads status, so a successful
            // reply always reaches handleMediaInfo.
            if (result._success) {
                mView.handleMediaInfo((MediaBean) result);
            } else {
                mView.handleError(false, type, result._responseCode, result._response);
            }

        } else if (TextUtils.equals(type, FollowMediaLogic.class.getName())) {
            if (result._success) {
                mView.handleAddSubscribe((CommonResponse) result);
            } else {
                mView.handleError(false, type, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(type, DelFollowMediaLogic.class.getName())) {
            if (result._success) {
                mView.handleDelSubscribe((CommonResponse) result);
            } else {
                mView.handleError(false, type, result._responseCode, result._response);
            }
        }
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        // Delegates to the base implementation; every reply type this presenter requests is
        // handled in handleReply.
        super.handleSuccessReply(type, result, params);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {
                // The callback fires once loading completes, and the view reference may be null by
                // then, so it is checked first.
                if (mView != null) {
                    mView.handleChannelListByCode(result);
                }
            }
        });
    }
}
