/*
 * Declares the contract for a news detail screen: loading the detail and related content, toggling
 * praise and collect, and following or removing a media. The presenter also exposes setContentType
 * and requestHtml, which take an int and a URL string, and no view handler takes a result matching
 * either of them.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public interface DetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult newsDetailResult);

        void handleRelatedContent(NewsContentResult newsContentResult);

        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        void handleAddCollect(NewsCollectBean newsCollectBean);

        void handleCancelCollect(NewsCollectBean newsCollectBean);

        void handleDelMedia(CommonResponse newsCollectBean);

        void handleFollowMedia(CommonResponse newsCollectBean);
    }

    interface Presenter extends IBasePresenter {
        void setContentType(int type);

        void requestHtml(String detailUrl);

        void requestNewsDetailResult(NewsDetailParams newsDetailParams);

        /**
         * Related content takes GetRelatedRecomListParams from another module, and its view
         * counterpart, handleRelatedContent, takes a NewsContentResult.
         */
        void requestRelatedContent(GetRelatedRecomListParams getRecomListParams);

        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        /**
         * Following and removing both take FollowMediaParams, and both view handlers receive only
         * a CommonResponse, without the params.
         */
        void requestDelMedia(FollowMediaParams mediaParams);

        void requestFollowMedia(FollowMediaParams mediaParams);
    }
}
