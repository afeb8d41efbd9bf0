/*
 * Defines the contract between a view and a presenter for an audio list: loading lists, loading
 * news or media detail, and adding or cancelling praise. The presenter declares ten request
 * methods but the view only five handlers, so several requests have no handler with a name or type
 * of their own. For example, the topic, attention and latest list requests are all answered only
 * in terms of the list result types the view accepts.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AudioListWrapper {
    interface View extends IBaseView<Presenter> {
        /**
         * The String id comes with the NewsPraiseBean, and handleCancelPraise takes the same pair
         * of arguments.
         */
        void handleAddPraise(NewsPraiseBean newsPraiseBean, String id);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean, String id);

        void handleAudioListResult(NewsContentResult newsContentResult);

        /**
         * Both detail handlers get the request params back together with the result, unlike
         * handleAudioListResult, which receives only a NewsContentResult.
         */
        void handleNewsDetailResult(NewsDetailResult newsDetailResult, NewsDetailParams params);

        void handleMediaDetail(MediaBean mediaBean, MediaContentDetailParams params);
    }

    interface Presenter extends IBasePresenter {

        /**
         * News praise takes NewsAddPraiseParams from the news package, while the media praise
         * requests further down take AddPraiseParams from the subscribe package.
         */
        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);

        void requestAudioList(GetAudioListParams getAudioListParams);

        void requestNewsDetailResult(NewsDetailParams newsDetailParams);

        void requestMediaDetail(MediaContentDetailParams params);

        void requestAddMediaPraise(AddPraiseParams addPraiseParams);

        void requestCancelMediaPraise(AddPraiseParams params);

        /**
         * The three list variants each take a different parameter type from the subscribe package:
         * topic-based, attention-based and latest-based.
         */
        void requestTopicAudioList(GetTopicAudioAroundParams params);

        void getAudiosByAttention(GetAudiosByAttentionParams getAudiosByAttentionParams);

        void getAudiosByLatest(GetSubscribeAudioAroundParams getAudiosByLatestParams);
    }
}
