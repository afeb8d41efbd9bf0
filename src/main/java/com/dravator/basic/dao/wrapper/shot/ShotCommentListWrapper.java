/*
 * Comment list contract for a shot: requestShotCommentList takes ListParams and returns nothing,
 * and comments arrive as a CommentResponse in handleShotCommentList.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotCommentListWrapper {

    interface Presenter extends IBasePresenter {

        void requestShotCommentList(ListParams params);

    }

    interface View extends IBaseView<Presenter> {

        void handleShotCommentList(CommentResponse response);

    }

}
