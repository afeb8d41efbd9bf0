/*
 * Declares a single-request contract. The Presenter queries with QueryQuestionByMediaParams, and
 * the View takes a QueryQuestionByCodeBean result.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface QueryQuestionByMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryQuestionByMedia(QueryQuestionByCodeBean msg);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Returns void, so the result arrives only through handleQueryQuestionByMedia, and only if
         * the implementation calls it.
         */
        void queryQuestionByMedia(QueryQuestionByMediaParams params);
    }
}
