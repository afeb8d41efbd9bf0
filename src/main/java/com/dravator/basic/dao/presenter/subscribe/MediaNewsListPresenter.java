/*
 * Loads news lists for a subscription account, either by type, by category or by relative. It also
 * fetches a push URL and a live list. Every request goes through the inherited request(...) with
 * its own logic class. handleSuccessReply routes each reply by that class's name to a view
 * callback, and errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByCategoryLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByRelativeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic;
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;

/**
 * 订阅号 - 新闻列表
 */
public class MediaNewsListPresenter extends BasePresenter<MediaNewsListWrapper.View>
        implements MediaNewsListWrapper.Presenter {

    public MediaNewsListPresenter(Context context, MediaNewsListWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        // The by-type, by-category and by-relative list logics all reply with a NewsContentResult,
        // so they share one branch.
        if (TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), logicTag)
                || TextUtils.equals(GetMediaNewsListByCategoryLogic.class.getName(), logicTag)
                || TextUtils.equals(GetMediaNewsListByRelativeLogic.class.getName(), logicTag)) {
            NewsContentResult result = (NewsContentResult) t;
            // A reply whose list is null is turned into a view error using the reply's own
            // _success, _responseCode and _response. The view then gets no list even when the
            // logic counted the reply as a success.
            if (result.getList() != null) {
                mView.handleMediaNewsList(result);
            } else {
                mView.handleError(t._success, logicTag, t._responseCode, t._response);
            }
        } else if (TextUtils.equals(RequestPushUrlLogic.class.getName(), logicTag)) {
            // Hands back the original RequestPushUrlParams with the result, so the view can see
            // which request this URL answers.
            mView.handlePushUrl((RequestPushUrlParams) p, (GetPushUrlResult) t);
        } else if (TextUtils.equals(SearchLiveTypeLogic.class.getName(), logicTag)) {
            // Live-list replies are not checked for a null list, unlike the news lists above.
            mView.handleLiveList((NewsContentResult) t);
        }
    }

    @Override
    public void requestLiveList(SearchLiveTypeParams params) {
        request(params, SearchLiveTypeLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // These three overloads are chosen at compile time by the params type. Each one maps to
        // its own logic class, and all of them reply in the shared list branch.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public void requestPushUrl(RequestPushUrlParams params) {
        request(params, RequestPushUrlLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByCategoryParams params) {
        request(params, GetMediaNewsListByCategoryLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByRelativeParams params) {
        request(params, GetMediaNewsListByRelativeLogic.class);
    }

}
