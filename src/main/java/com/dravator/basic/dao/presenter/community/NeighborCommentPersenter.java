/*
 * Posts a comment through NeighborCommentLogic and reports only whether it worked. The view is
 * told on success with no data; a failure of this request is sent to the view's comment-failure
 * callback with the server's message.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborCommentLogic;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborCommentWrapper;

public class NeighborCommentPersenter extends BasePresenter<NeighborCommentWrapper.View> implements NeighborCommentWrapper.Presenter {
    public NeighborCommentPersenter(Context context, NeighborCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        // Only errors tagged with the comment logic get the dedicated callback, which receives
        // just the message; any other tag falls back to the view's generic handler.
        if (TextUtils.equals(taskTag, NeighborCommentLogic.class.getName())) {
            mView.setCommentFailure(errorMessage);
        } else {
            mView.handleError(flag, taskTag, errorCode, errorMessage);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (TextUtils.equals(taskTag, NeighborCommentLogic.class.getName())) {
            if (mView != null) {
                mView.setCommentSuccessful();
            }
        }
    }

    @Override
    public void setAddComment(CommentParams params) {
        request(params, NeighborCommentLogic.class);
    }
}
