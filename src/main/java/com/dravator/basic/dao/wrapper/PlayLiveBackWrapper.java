/*
 * View and Presenter contract for a screen that shows live detail and a comment list. Both
 * Presenter requests return void, so each result has to reach the screen by callback. The View
 * declares handleLiveDetail and handleCommentList for those results, and handleError for failures.
 */
package com.dravator.basic.dao.wrapper;

import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;

public interface PlayLiveBackWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveDetail(LiveDetailResponse response);
        void handleCommentList(CommentListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getTxLiveInfo(GetLiveDetailParams params);
        void getCommentList(GetLiveCommentParams params);

    }
}
