/*
 * Pairs a single news list request, taking NewsContentListParams, with a single View handler that
 * receives a NewsContentResult. The request returns void, so the list never comes back as a return
 * value.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsListWrapper {

    interface Presenter extends IBasePresenter {

        /**
         * 请求新闻列表
         */
        void requestNewsList(NewsContentListParams params);

    }

    interface View extends IBaseView<Presenter> {

        /**
         * 处理新闻列表
         *
         * @param newsListResponse
         */
        void handleNewsListResponse(NewsContentResult newsListResponse);

    }
}
