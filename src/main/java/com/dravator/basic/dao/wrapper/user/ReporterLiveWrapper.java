/*
 * Loads a live detail and its comment list, adds or removes a collect or a praise, and posts a
 * comment. Adding and removing a collect share MediaAddCollectParams, and adding and removing a
 * praise share AddPraiseParams. The View receives a NewsCollectBean or NewsPraiseBean for either
 * direction and a CommonResponse for a posted comment.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

public interface ReporterLiveWrapper {
    /**
     * The type argument is MainActivityWrapper.Presenter, not the Presenter declared below, so the
     * presenter bound to this View through IBaseView is of that other type.
     */
    interface View extends IBaseView<MainActivityWrapper.Presenter> {
        void handleAddCollect(NewsCollectBean newsCollectBean);

        void handleDelCollect(NewsCollectBean newsCollectBean);

        void handleLiveDetail(MediaBean result);

        void handleAddPrise(NewsPraiseBean result);
        void handleDanmukuList(ReporterLiveCommentListResponse response);

        void handleDelPrise(NewsPraiseBean priseBean);

        void handleAddComment(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void mediaAddCollect(MediaAddCollectParams params);
        void mediaDelCollect(MediaAddCollectParams params);
        void requestLiveDetail(MediaContentDetailParams params);
        void mediaAddPraise(AddPraiseParams params);
        void requestDanmakuList(ReporterLiveCommentListParams params);

        void mediaDelPraise(AddPraiseParams params);

        void addReporterLiveComment(AddReporterCommentParams params);
    }
}
