/*
 * Describes a list screen that loads a properties-based news list and a recommended news list. The
 * Presenter's two void requests take NewsPropertiesParams and NewsRecommParams. The View's
 * handlers take a NewsPropertiesResult for the first list. For the second they take a hasSort flag
 * plus a plain List of NewsItemBean instead of a wrapping result object.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface PartyWrapper {
    interface Presenter extends IBasePresenter {
        /**
         * 请求列表信息
         *
         * @param newsContentListParams
         */
        void requestNewsPropertiesResult(NewsPropertiesParams newsContentListParams);

        /**
         * 请求新闻列表数据
         * 推荐新闻
         *
         * @param recommNewsParams
         */
        void requestNewsRecommResult(NewsRecommParams recommNewsParams);
    }

    /**
     * handleNewsRecommResult receives the items already unwrapped, so the View gets only the list
     * and the sort flag.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 列表新闻回调
         *
         * @param newsPropertiesResult
         */
        void handleNewsPropertiesResult(NewsPropertiesResult newsPropertiesResult);

        /**
         * 推荐新闻列表回调
         *
         * @param hasSort
         * @param datas
         */
        void handleNewsRecommResult(boolean hasSort, List<NewsItemBean> datas);

    }
}
