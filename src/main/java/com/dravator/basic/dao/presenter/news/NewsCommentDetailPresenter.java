/*
 * Routes news and media-content requests for a comment detail screen through the BasePresenter
 * request path, pairing each params object with a logic class. handleSuccessReply compares the
 * reported logic name with each class name and casts the response to the type the matching view
 * callback takes. Each params type and its logic class must therefore stay paired. handleError
 * forwards every failure unchanged to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.RequestCommentListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.AddMCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MCommentListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsCommentWrapper;

public class NewsCommentDetailPresenter extends BasePresenter<NewsCommentWrapper.View> implements NewsCommentWrapper.Presenter {

    /**
     * Set through setmContentType and read back through getmContentType. No request in this class
     * includes it.
     */
    private int mContentType;

    public NewsCommentDetailPresenter(Context context, NewsCommentWrapper.View view) {
        super(context, view);
    }

    public int getmContentType() {
        return mContentType;
    }

    public void setmContentType(int type) {
        mContentType = type;
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams request) {
        request(request, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestMediaNewsDetail(MediaContentDetailParams requestParams) {
        request(requestParams, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestCommentListLogic(CommentListParams request) {
        request(request, RequestCommentListLogic.class);
    }

    @Override
    public void requestMCommentList(RequestMCommentListParams request) {
        request(request, MCommentListLogic.class);
    }

    /**
     * The checks run in order and stop at the first match; a logic name that matches none is
     * ignored. The equals calls on Class.getName() and TextUtils.equals both return false for a
     * null logicName rather than throwing.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P parcelableParams) {
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleNewsDetailResult((NewsDetailResult) baseResponse);
        } else if (RequestCommentListLogic.class.getName().equals(logicName)) {
            mView.handleCommentListParams((CommentListResult) baseResponse);
        } else if (AddCommentLogic.class.getName().equals(logicName)) {
            // News comment replies are cast to CommonResponse. The media comment branch below uses
            // the same cast and the same callback.
            mView.handleAddComment((CommonResponse) baseResponse);
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            mView.handleMediaNewsDetail((MediaBean) baseResponse);
        } else if (TextUtils.equals(AddMCommentLogic.class.getName(), logicName)) {
            // AddMCommentLogic also lands in handleAddComment, so the view gets one callback for
            // both news and media comments.
            mView.handleAddComment((CommonResponse) baseResponse);
        } else if (TextUtils.equals(MCommentListLogic.class.getName(), logicName)) {
            // Media comment lists arrive as MediaCommentResult through a callback separate from
            // the news comment list.
            mView.handleMCommentList((MediaCommentResult) baseResponse);
        }
    }

    @Override
    public void addComment(AddCommentParams request) {
        // The reply comes back through handleSuccessReply under the AddCommentLogic name.
        request(request, AddCommentLogic.class);
    }

    @Override
    public void addMComment(AddMediaCommentParams addMediaCommentParams) {
        // Media comments use AddMCommentLogic, whose reply shares the handleAddComment callback
        // with addComment.
        request(addMediaCommentParams, AddMCommentLogic.class);
    }

    @Override
    public void handleError(boolean netError, String logicName, int errorCode, String errorMsg) {
        mView.handleError(netError, logicName, errorCode, errorMsg);
    }
}
