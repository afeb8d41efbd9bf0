/*
 * Declares three comment list requests, each with its own result type. General comments and strait
 * circle comments both use MyCommentsParams, while media comments use CommentListParams from the
 * news package.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 评论管理
 */
public interface CommentListWrapper {

    interface Presenter extends IBasePresenter {

        void requestCommentList(MyCommentsParams params);

        void requestStraitCircleCommentList(MyCommentsParams params);

        void requestMediaCommentList(CommentListParams params);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Results are split by source: CommentListResult from the news package,
         * CommentListResponse from the strait package, and MyMediaComment from the subscribe
         * package.
         */
        void handleCommentListResult(CommentListResult response);

        void handleStraitCircleCommentListResult(CommentListResponse response);

        void handleMediaCommentListResult(MyMediaComment response);
    }

}
