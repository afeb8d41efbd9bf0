/*
 * Contract for a media content detail screen: the Presenter loads the detail and related content,
 * follows or unfollows the media, adds or removes collects and praises, and loads article text
 * info, and the View declares one handler per request. Each add and remove pair takes the same
 * params type, so only the method called tells them apart.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public interface MediaContentDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleContentDetail(MediaBean mediaBean);

        void handleRelatedContent(NewsContentResult result);

        /**
         * handleFollowMedia and handleDelMedia get a bare CommonResponse, while the collect and
         * praise handlers get NewsCollectBean and NewsPraiseBean.
         */
        void handleFollowMedia(CommonResponse response);

        void handleDelMedia(CommonResponse response);

        void handleAddCollect(NewsCollectBean result);

        void handleDelCollect(NewsCollectBean result);

        void handleAddPraise(NewsPraiseBean result);

        void handleDelPraise(NewsPraiseBean result);

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestContentDetail(MediaContentDetailParams params);

        /**
         * Takes GetRelatedRecomListParams from com.dravator.module_uar, the only type in this
         * contract from outside com.dravator.basic; its name-matched handler,
         * handleRelatedContent, receives a NewsContentResult.
         */
        void requestRelatedContent(GetRelatedRecomListParams params);

        void requestFollowMedia(FollowMediaParams params);

        void requestDelMedia(FollowMediaParams params);

        void mediaAddCollect(MediaAddCollectParams params);

        void mediaDelCollect(MediaAddCollectParams params);

        void mediaAddPraise(AddPraiseParams params);

        void mediaDelPraise(AddPraiseParams params);

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams params);
    }
}
