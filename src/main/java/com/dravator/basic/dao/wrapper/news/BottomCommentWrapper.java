/*
 * Pairs a view with a presenter for adding a comment and for adding or cancelling a collect, with
 * one view handler per request.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BottomCommentWrapper {
    interface View extends IBaseView<Presenter> {
        /**
         * Adding a comment yields a plain CommonResponse, whereas both collect handlers receive a
         * NewsCollectBean.
         */
        void handleAddComment(CommonResponse commonResponse);

        void handleCollect(NewsCollectBean newsPraiseResult);

        void handleCancelCollect(NewsCollectBean newsPraiseResult);
    }

    interface Presenter extends IBasePresenter {

        void addComment(AddCommentParams addCommentParams);

        void collect(AddCollectParams addCollectParams);

        /**
         * Cancelling takes AddCollectParams, the same type used for collecting, while
         * DetailWrapper uses CancelCollectParams for its cancel.
         */
        void cancelCollect(AddCollectParams addCollectParams);

    }
}
