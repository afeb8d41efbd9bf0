/*
 * Contract for a media news feed with follow actions: requests take raw codes and page indexes
 * instead of params objects, and the follow handlers get back only the code.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface JiaXiuMediaNewsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsList(List<NewsItemBean> list);

        void handleAddSubscribe(String code);

        void handleDelSubscribe(String code);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Both list requests feed the single handleNewsList handler, which receives a List of
         * NewsItemBean.
         */
        void requestAttentionNewsList(String originalCode, int pageIndex);

        void requestMediaNewsByCode(String originalCode, int pageIndex);

        void requestAddSubscribe(String code);

        void requestDelSubscribe(String code);
    }
}
