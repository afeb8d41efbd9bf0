/*
 * Presenter for replaying a recorded live stream, loading the live detail and its comment list.
 * getTxLiveInfo and getCommentList send their params under GetLiveDetailLogic and
 * GetCommentlLogic. handleSuccessReply matches the reply's reqId against those class names,
 * ignoring case, and casts the response to LiveDetailResponse or CommentListResponse for the view.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetCommentlLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.PlayLiveBackWrapper;

/**
 * 腾讯云录播
 */
public class PlayLiveBackPresenter extends BasePresenter<PlayLiveBackWrapper.View> implements PlayLiveBackWrapper.Presenter {
	public PlayLiveBackPresenter(Context context, PlayLiveBackWrapper.View view) {
		super(context, view);
	}

	@Override
	public void handleError(boolean isIgnoredToast, String reqId, int errorCode, String errMsg) {
		mView.handleError(isIgnoredToast, reqId, errorCode, errMsg);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqId, T response, P params) {
		// The comparison ignores case and returns false for a null reqId, so such a reply, like
		// any other unknown reqId, gets no callback.
		if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleLiveDetail((LiveDetailResponse) response);
		} else if (GetCommentlLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleCommentList((CommentListResponse) response);
		}
	}

	@Override
	public void getTxLiveInfo(GetLiveDetailParams getLiveDetailParams) {
		request(getLiveDetailParams, GetLiveDetailLogic.class);
	}

	@Override
	public void getCommentList(GetLiveCommentParams getLiveCommentParams) {
		// The reply comes back under GetCommentlLogic's name and reaches handleCommentList.
		request(getLiveCommentParams, GetCommentlLogic.class);
	}
}
