/*
 * Contract for posting a comment: the presenter sends CommentParams, and the view hears of success
 * with no data, or of failure with a message string.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NeighborCommentWrapper {
    interface Presenter extends IBasePresenter {
        void setAddComment(CommentParams commentParams);

    }

    interface View extends IBaseView<Presenter> {
        void setCommentSuccessful();

        void setCommentFailure(String message);
    }
}
