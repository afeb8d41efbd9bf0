/*
 * Pairs a presenter that requests a live comment list with LiveCommentListParams and a view whose
 * single handler receives the LiveCommentListResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveGetCommentWrapper {
    interface View extends IBaseView<Presenter> {
        void handleCommentList(LiveCommentListResult liveCommentListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestCommentList(LiveCommentListParams liveCommentListParams);
    }
}
