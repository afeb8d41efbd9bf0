/*
 * Drives a vote detail screen through two requests: a timestamp fetch with no params and a detail
 * fetch with VoteDetailParams. Unlike the other presenters shown, it overrides handleReply and
 * judges success itself. It first checks the transport flag _success and then the server status,
 * and only a 200 reaches the typed view callbacks. Every other outcome is reported through
 * mView.handleError, where fromServer tells the view whether the status came from the server's
 * reply.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.logic.news.RequestVoteTimeStampLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

import dialog.ApiResult;

public class VoteDetailPresenter extends BasePresenter<VoteDetailWrapper.View> implements VoteDetailWrapper.Presenter {

    public VoteDetailPresenter(Context context, VoteDetailWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void requestVoteTimeStamp() {
        request(RequestVoteTimeStampLogic.class);
    }

    @Override
    public void requestVoteDetailResult(VoteDetailParams params) {
        request(params, RequestVoteDetailLogic.class);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String action, T data, P params) {
        // Replies that are not BaseResponse instances, or whose action matches neither logic
        // class, produce no view callback at all.
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) data;
            if (RequestVoteDetailLogic.class.getName().equals(action)) {
                // When _success is false, the error carries _responseCode and _response with
                // fromServer false; otherwise the server's status and msg are used.
                if (baseResponse._success) {
                    switch (baseResponse.status) {
                        case 200:
                            mView.handleVoteDetailResult((VoteDetailResult) baseResponse);
                            break;
                        // The 500 and 404 labels fall through to default, so any status other than
                        // 200 is handled the same way; for example, status 404 calls
                        // handleError(true, action, 404, msg).
                        case 500:
                        case 404:
                        default:
                            mView.handleError(true, action, baseResponse.status, baseResponse.msg);
                            break;
                    }
                } else {
                    mView.handleError(false, action, baseResponse._responseCode, baseResponse._response);
                }
            } else if (RequestVoteTimeStampLogic.class.getName().equals(action)) {
                if (baseResponse._success) {
                    switch (baseResponse.status) {
                        case 200:
                            // The cast assumes a 200 reply for the timestamp action is a
                            // TimeStampResult.
                            mView.handleVoteTimeStamp((TimeStampResult) baseResponse);
                            break;
                        case 500:
                        default:
                            mView.handleError(true, action, baseResponse.status, baseResponse.msg);
                            break;
                    }
                } else {
                    mView.handleError(false, action, baseResponse._responseCode, baseResponse._response);
                }
            }
        }
    }
}
