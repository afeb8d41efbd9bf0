/*
 * Loads a shot comment list: requestShotCommentList sends ListParams through
 * RequestMyShotCommentListLogic. The reply tagged with that logic's class name is cast to
 * CommentResponse and handed to the view, and every error goes to the view as is.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotCommentListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotCommentListWrapper;

public class MyShootCommentPresenter extends BasePresenter<ShotCommentListWrapper.View> implements ShotCommentListWrapper.Presenter {
    public MyShootCommentPresenter(Context context, ShotCommentListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        mView.handleError(showDialog, tag, errorCode, errorMessage);
    }

    /**
     * Only this one tag is handled; replies with any other tag are ignored rather than reported.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (RequestMyShotCommentListLogic.class.getName().equals(tag)) {
            mView.handleShotCommentList((CommentResponse) response);
        }
    }

    @Override
    public void requestShotCommentList(ListParams params) {
        request(params, RequestMyShotCommentListLogic.class);
    }
}
