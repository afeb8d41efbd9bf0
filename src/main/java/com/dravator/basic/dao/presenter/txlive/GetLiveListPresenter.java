/*
 * Presenter that fetches a live-stream list for the view. getLiveList sends its params under
 * GetLiveListLogic, and handleSuccessReply recognises the reply by that class name. It then casts
 * the reply to TxLiveListResponse for handleLiveList, while errors pass to the view unchanged.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetLiveListLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.GetLiveListWrapper;

public class GetLiveListPresenter extends BasePresenter<GetLiveListWrapper.View> implements GetLiveListWrapper.Presenter {
	public GetLiveListPresenter(Context context, GetLiveListWrapper.View view) {
		super(context, view);
	}

	@Override
	public void handleError(boolean isIgnoredToast, String reqId, int errorCode, String errMsg) {
		mView.handleError(isIgnoredToast, reqId, errorCode, errMsg);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqId, T response, P params) {
		// The comparison ignores case, a null reqId gives false, and any other reqId is dropped
		// without a callback.
		if (GetLiveListLogic.class.getName().equalsIgnoreCase(reqId)) {
			mView.handleLiveList((TxLiveListResponse) response);
		}
	}

	/***
	 * 获取直播列表
	 *
	 * @param getLiveListParams
	 */
	@Override
	public void getLiveList(GetLiveListParams getLiveListParams) {
		request(getLiveListParams, GetLiveListLogic.class);
	}
}
