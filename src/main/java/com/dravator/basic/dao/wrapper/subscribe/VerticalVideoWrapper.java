/*
 * Declares the contract for a vertical video screen with two families of calls. The news calls use
 * params from the news package, and the media calls use params from the subscribe package. Both
 * families offer praise and collect operations, alongside detail loading, commenting, following
 * and deleting a PaiPai item. setContentType is the only Presenter method that takes a bare int
 * rather than a params object.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsDetailResult(NewsDetailResult msg);

        /**
         * Adding and cancelling praise both deliver a NewsPraiseBean, as do the media praise
         * handlers further down.
         */
        void handleAddPraise(NewsPraiseBean msg);

        void handleCancelPraise(NewsPraiseBean msg);

        /**
         * The collect handlers take NewsCollectBean. The media collect requests have no handler of
         * their own.
         */
        void handleAddCollect(NewsCollectBean msg);

        void handleCancelCollect(NewsCollectBean msg);


        void handleDeletePai(CommonResponse msg);


        void handleAddComment(CommonResponse msg);


        /**
         * One request and one handler cover following, and the FollowMediaParams travel back with
         * the response.
         */
        void handleFollowMedia(CommonResponse msg, FollowMediaParams params);

        void handleMediaContentDetail(MediaBean msg);

        void handleMediaAddPraise(NewsPraiseBean msg);

        void handleMediaDelPraise(NewsPraiseBean msg);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsDetailResult(NewsDetailParams params);


        void addPraise(NewsAddPraiseParams params);

        /**
         * Takes the same NewsAddPraiseParams type as addPraise.
         */
        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);

        /**
         * Unlike praise, adding and cancelling a collect use different params types,
         * AddCollectParams and CancelCollectParams.
         */
        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void setContentType(int contentType);


        void deletePaiPai(DeletePaiPaiParams params);


        void addComment(AddCommentParams params);


        void requestFollowMedia(FollowMediaParams params);


        /**
         * Adding and deleting a media collect share MediaAddCollectParams.
         */
        void requestMediaAddCollect(MediaAddCollectParams params);

        void requestMediaDelCollect(MediaAddCollectParams params);


        /**
         * Media praise has two pairs of methods on the same AddPraiseParams: requestMediaAddPraise
         * with requestMediaDelPraise, and mediaAddPraise with mediaDelPraise. These signatures do
         * not show how the two pairs differ.
         */
        void requestMediaAddPraise(AddPraiseParams params);


        void requestMediaContentDetail(MediaContentDetailParams params);

        void requestMediaDelPraise(AddPraiseParams addPraiseParams);

        void mediaAddPraise(AddPraiseParams addPraiseParams);

        void mediaDelPraise(AddPraiseParams addPraiseParams);
    }
}
