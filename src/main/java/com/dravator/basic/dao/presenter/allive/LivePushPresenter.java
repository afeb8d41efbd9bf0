/*
 * Serves a live push screen with three requests: posting a comment through the news module's
 * AddCommentLogic, ending the live session, and fetching live details through the txlive module's
 * GetLiveDetailLogic. Each request goes through the inherited request. Replies return via
 * handleSuccessReply, which picks the callback by comparing actionType with the logic class names,
 * ignoring case.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.FinishLivelLogic;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLivePushWrapper;

public class LivePushPresenter extends BasePresenter<AlLivePushWrapper.View> implements AlLivePushWrapper.Presenter {
    public LivePushPresenter(Context context, AlLivePushWrapper.View view) {
        super(context, view);
    }

    @Override
    public void sentMessage(AddCommentParams addCommentParams) {
        // sentMessage posts through AddCommentLogic, so its reply is routed under that class's
        // name to handleSentMessage rather than under an allive logic.
        request(addCommentParams, AddCommentLogic.class);
    }

    @Override
    public void finishLive(FinishLiveParams finishLiveParams) {
        request(finishLiveParams, FinishLivelLogic.class);
    }

    @Override
    public void getTxLiveInfo(GetLiveDetailParams getLiveDetailParams) {
        request(getLiveDetailParams, GetLiveDetailLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        // Errors from all three requests are passed on unchanged, with no routing by actionType.
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // Comment and finish replies are both cast to CommonResponse, and the detail reply is cast
        // to LiveDetailResponse. A null or unmatched actionType produces no callback.
        if (AddCommentLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleSentMessage((CommonResponse) reply);
        } else if (FinishLivelLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleFinishLive((CommonResponse) reply);
        } else if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleLiveDetail((LiveDetailResponse) reply);
        } else if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleLiveDetail((LiveDetailResponse) reply);
        }
    }
}
