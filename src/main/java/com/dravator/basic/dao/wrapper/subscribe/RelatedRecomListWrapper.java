/*
 * Declares one request, taking GetRelatedRecomListParams from com.dravator.module_uar, and one
 * handler taking NewsContentResult. That params type is the only import here from outside the
 * basic package.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public interface RelatedRecomListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleResult(NewsContentResult msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Returns void, so the list reaches the screen only through handleResult.
         */
        void getRecommendList(GetRelatedRecomListParams params);
    }
}
