/*
 * Shared contract for news list screens that act on items: the presenter adds or cancels praise,
 * collection and media subscription, in a news variant and a media variant. The view receives
 * praise and collect beans, subscribe responses, and praise data tied to a user.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseNewsListFragmentWrapper {
    interface Presenter extends IBasePresenter {

        /**
         * Add and cancel praise both take NewsAddPraiseParams, so one params type serves both
         * directions; mediaAddPraise and mediaDelPraise share AddPraiseParams the same way.
         */
        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams cancelPraiseParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        /**
         * Subscribe and unsubscribe share FollowMediaParams, and the view callbacks get those
         * params back beside the CommonResponse.
         */
        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);

        void mediaAddPraise(AddPraiseParams addCollectParams);

        void mediaDelPraise(AddPraiseParams cancelCollectParams);

        void requestMediaAddCollect(MediaAddCollectParams params);

        void requestMediaDelCollect(MediaAddCollectParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleAddPraise(NewsPraiseBean data);

        void handleCancelPraise(NewsPraiseBean data);

        void handleAddCollect(NewsCollectBean data);

        void handleCancelCollect(NewsCollectBean data);

        void handleAddSubscribe(CommonResponse data, FollowMediaParams followMediaParams);

        void handleDelSubscribe(CommonResponse data, FollowMediaParams followMediaParams);

        /**
         * Unlike the other handlers, this one receives NewsNRRPraiseData together with a separate
         * liked string.
         */
        void handleAddPraiseByUser(NewsNRRPraiseData data,String liked);

    }
}
