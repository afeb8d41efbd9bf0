/*
 * Fetches received comments from three sources, news, strait circle and media, each from
 * MyCommentsParams. Each result goes to a View method typed for that source.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ReceivedCommentWrapper {
    interface View extends IBaseView<Presenter> {

        void handleReceivedCommentList(CommentListResult result);
        void handleStraitCircleCommentListResult(CommentListResponse response);


        void handleMediaReceivedCommentList(MediaCommentListResponse response);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The three requests share one parameter type but yield three different response types, so
         * the View needs a separate handler for each.
         */
        void requestReceivedCommentList(MyCommentsParams params);
        void requestStraitCircleReceivedCommentList(MyCommentsParams params);


        void requestMediaReceivedCommentList(MyCommentsParams params);
    }
}
