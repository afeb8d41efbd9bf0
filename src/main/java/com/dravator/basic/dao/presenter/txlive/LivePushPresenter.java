/*
 * Presenter for a live push screen that runs three separate requests: the user's IM info, sending
 * a live comment, and the live detail. Each method sends its params under its own logic class.
 * handleSuccessReply matches the reply's reqId against those class names, ignoring case, then
 * casts the response and calls the one view callback for it. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.txlive.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.logic.txlive.GetUserImInfoLogic;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.LivePushWrapper;

/**
 * 腾讯云推流
 */
public class LivePushPresenter extends BasePresenter<LivePushWrapper.View> implements LivePushWrapper.Presenter {
	public LivePushPresenter(Context context, LivePushWrapper.View view) {
		super(context, view);
	}

	@Override
	public void handleError(boolean isIgnoredToast, String reqId, int errorCode, String errMsg) {
		mView.handleError(isIgnoredToast, reqId, errorCode, errMsg);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqId, T response, P params) {
		// A sent comment is answered with a CommonResponse through handleSentMessage, and any
		// unmatched reqId, including null, reaches no callback.
		if (AddLiveCommentLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleSentMessage((CommonResponse) response);
		} else if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleLiveDetail((LiveDetailResponse) response);
		} else if (GetUserImInfoLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleUserIMInfo((UserImInfoResponse) response);
		}
	}

	/**
	 * 请求用户IM相关信息
	 *
	 * @param getUserImInfoParams
	 */
	@Override
	public void getUserIMInfo(GetUserImInfoParams getUserImInfoParams) {
		request(getUserImInfoParams, GetUserImInfoLogic.class);
	}

	@Override
	public void sentMessage(AddLiveCommentParams addLiveCommentParams) {
		// Sending a live comment uses AddLiveCommentLogic, whose reply is routed to
		// handleSentMessage.
		request(addLiveCommentParams, AddLiveCommentLogic.class);
	}

	/**
	 * 获取腾讯云直播详情
	 * @param getLiveDetailParams
	 */
	@Override
	public void getTxLiveInfo(GetLiveDetailParams getLiveDetailParams) {
		// This is the same GetLiveDetailLogic request that PlayLiveBackPresenter sends, and the
		// reply reaches handleLiveDetail as a LiveDetailResponse.
		request(getLiveDetailParams, GetLiveDetailLogic.class);
	}
}
