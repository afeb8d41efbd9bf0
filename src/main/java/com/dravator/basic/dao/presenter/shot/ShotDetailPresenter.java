/*
 * Drives a shot detail screen with four independent requests: the shot itself, its comment list,
 * posting a comment and adding a read count. Each request method passes its params and a logic
 * class to the inherited request method, and handleSuccessReply chooses the view callback by
 * matching the reply tag against those four class names. Posting a comment and counting a read
 * both reply with a CommonResponse, so only the tag tells them apart. Errors are forwarded to the
 * view untouched.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;

public class ShotDetailPresenter extends BasePresenter<ShotDetailWrapper.View> implements ShotDetailWrapper.Presenter {
    public ShotDetailPresenter(Context context, ShotDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        mView.handleError(showDialog, tag, errorCode, errorMessage);
    }

    /**
     * A tag outside the four logic classes falls through with no callback. Each cast assumes the
     * named logic returns exactly that type, or a ClassCastException is thrown.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (RequestShotDetailsLogic.class.getName().equals(tag)) {
            mView.handleShotDetail((ShotBean) response);
        } else if (RequestShotCommentListLogic.class.getName().equals(tag)) {
            CommentResponse commentResponse = (CommentResponse) response;
            mView.handleShotCommentList(commentResponse);
        } else if (RequestAddShotCommentLogic.class.getName().equals(tag)) {
            mView.handleAddCommentSuccess((CommonResponse) response);
        } else if (AddReadCountLogic.class.getName().equals(tag)) {
            mView.handleReadSuccess((CommonResponse) response);
        }
    }

    @Override
    public void requestShotDetail(ShotDetailsParams params) {
        request(params, RequestShotDetailsLogic.class);
    }

    @Override
    public void requestShotCommentList(ShotCommentListParams params) {
        request(params, RequestShotCommentListLogic.class);
    }

    @Override
    public void addShotComment(AddShotCommentParams params) {
        request(params, RequestAddShotCommentLogic.class);
    }

    /**
     * Reuses AddReadCountLogic and AddReadCountParams from the news packages; the CommonResponse
     * reply reaches handleReadSuccess.
     */
    @Override
    public void addShotReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }
}
