/*
 * Contract for a shot detail page: loading the shot, counting a read, listing comments and posting
 * one. Each request returns nothing and has one View callback, declared in the same order.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotDetailWrapper {

    interface Presenter extends IBasePresenter {

        void requestShotDetail(ShotDetailsParams params);

        /**
         * Reuses AddReadCountParams from the news package; success comes back as a CommonResponse
         * in handleReadSuccess.
         */
        void addShotReadCount(AddReadCountParams params);

        void requestShotCommentList(ShotCommentListParams params);

        void addShotComment(AddShotCommentParams params);

    }

    interface View extends IBaseView<Presenter> {

        void handleShotDetail(ShotBean shot);

        void handleReadSuccess(CommonResponse response);

        void handleShotCommentList(CommentResponse response);

        /**
         * Takes the same CommonResponse type as handleReadSuccess, so the callback, not the type,
         * separates the two outcomes.
         */
        void handleAddCommentSuccess(CommonResponse response);
    }

}
