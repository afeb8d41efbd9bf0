/*
 * Contract for a short video screen that mixes two families of actions: media-side detail, follow,
 * collect and praise calls using subscribe params, and news-side detail, collect, praise and
 * other-site calls using news params, plus listing, deleting and publishing pai items. Several
 * handlers receive extra context with the response, such as FollowMediaParams or an id string, so
 * the View can tell which item a result belongs to.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaShortVideoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaDetail(MediaBean mediaBean);

        /**
         * Gets the FollowMediaParams back with the response, unlike handleDelMedia, which gets
         * only the response, so only follow results can be traced to their request.
         */
        void handleFollowMedia(CommonResponse response, FollowMediaParams params);

        void handleDelMedia(CommonResponse response);

        /**
         * The media collect handlers receive a CommonResponse plus an id, while the news collect
         * handlers below receive a NewsCollectBean plus a newsid.
         */
        void handleMediaAddCollect(CommonResponse response, String id);

        void handleMediaDelCollect(CommonResponse response, String id);

        /**
         * Media and news praise handlers all take NewsPraiseBean, so the method called, not the
         * type, decides which side a praise result came from.
         */
        void handleMediaAddPraise(NewsPraiseBean response);

        void handleMediaDelPraise(NewsPraiseBean response);

        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddCollect(NewsCollectBean result, String newsid);

        void handleCancelCollect(NewsCollectBean result, String newsid);

        void handleAddPraise(NewsPraiseBean result);

        void handleCancelPraise(NewsPraiseBean result);

        /**
         * Carries an id with the OtherSiteResult so the answer can be tied to the item asked
         * about.
         */
        void handleOtherSiteInfo(OtherSiteResult result, String id);

        void handleMellaTec(NewsContentResult result);

        void handleDeletePai(CommonResponse result);

        void handlePublishPaiPai(CommonResponse result);

    }

    interface Presenter extends IBasePresenter {
        void requestMediaDetail(MediaContentDetailParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestFollowMedia(FollowMediaParams params);

        void requestDelMediaFollow(FollowMediaParams params);

        /**
         * Answers through handleMellaTec, shared with the pai list requests.
         */
        void requestMediaNewsList(GetContentListByTypeParams params);

        /**
         * mediaAddCollect and mediaDelCollect share MediaAddCollectParams, while the news-side
         * addCollect and cancelCollect use two distinct params types.
         */
        void mediaAddCollect(MediaAddCollectParams params);

        void mediaDelCollect(MediaAddCollectParams params);

        void mediaAddPraise(AddPraiseParams params);

        void mediaDelPraise(AddPraiseParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        /**
         * addPraise and cancelPraise share NewsAddPraiseParams, whereas mediaAddPraise and
         * mediaDelPraise share the subscribe AddPraiseParams instead.
         */
        void addPraise(NewsAddPraiseParams params);

        void cancelPraise(NewsAddPraiseParams params);

        void requestOtherSiteInfo(OtherSiteParams params);

        /**
         * Answers through handleMellaTec.
         */
        void requestAllMellaTec(ObtainAllPaiParams params);

        /**
         * Answers through handleMellaTec too.
         */
        void requestMyMellaTec(GetMyPaipaiParams params);

        /**
         * deletePaiPai and publishPaiPai match by name handleDeletePai and handlePublishPaiPai,
         * which both take only a plain CommonResponse.
         */
        void deletePaiPai(DeletePaiPaiParams params);

        void publishPaiPai(PublishPaipaiParams params);
    }
}
