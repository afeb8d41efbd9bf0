/*
 * Describes a news detail page. The Presenter fetches the article detail and its text, adds or
 * cancels a praise, and adds or cancels a collect. The View receives the detail, the text and the
 * outcome of each of those actions. Praise uses one params type, NewsAddPraiseParams, for both
 * adding and cancelling, while collect uses AddCollectParams to add and CancelCollectParams to
 * cancel. Both praise handlers receive a NewsPraiseBean and both collect handlers a
 * NewsCollectBean, so a View tells add from cancel only by which handler is invoked.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsDetailActivityWrapper {

    /**
     * Every method returns void. setContentType is the only one whose argument is a primitive int
     * rather than a params object, and the View has no handler for it.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求新闻详情
         *
         * @param params
         */
        void requestNewsDetailResult(NewsDetailParams params);

        /**
         * 请求文章的文字内容
         *
         * @param params
         */
        void requestArticlesTxtInfo(GetArticlesTxtInfoParams params);

        /**
         * 点赞
         *
         * @param params
         */
        void addPraise(NewsAddPraiseParams params);

        /**
         * 收藏
         *
         * @param params
         */
        void addCollect(AddCollectParams params);

        /**
         * 取消点赞
         *
         * @param params
         */
        void cancelPraise(NewsAddPraiseParams params);

        /**
         * 取消收藏
         *
         * @param params
         */
        void cancelCollect(CancelCollectParams params);

        /**
         * 设置内容分类
         *
         * @param contentType
         */
        void setContentType(int contentType);
    }

    /**
     * Bound to NewsDetailActivityWrapper.Presenter through the IBaseView type argument. It
     * declares one handler for each Presenter request except setContentType, six in all.
     */
    interface View extends IBaseView<Presenter> {


        /**
         * 获得新闻详情数据
         *
         * @param newsDetailResult
         */
        void handleNewsDetailResult(NewsDetailResult newsDetailResult);

        /**
         * 获得文章的文字信息
         *
         * @param response
         */
        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);

        /**
         * 添加点赞
         *
         * @param newsPraiseBean
         */
        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        /**
         * 添加收藏
         *
         * @param newsCollectBean
         */
        void handleAddCollect(NewsCollectBean newsCollectBean);

        /**
         * 取消点赞
         *
         * @param newsPraiseBean
         */
        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        /**
         * 取消收藏
         *
         * @param newsCollectBean
         */
        void handleCancelCollect(NewsCollectBean newsCollectBean);
    }
}
