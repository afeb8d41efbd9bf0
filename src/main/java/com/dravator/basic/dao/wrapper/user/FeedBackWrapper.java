/*
 * The presenter submits FeedBackParams, and the view's handleFeedback receives a plain
 * CommonResponse, since there is no result type specific to feedback.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FeedBackWrapper {
    interface Presenter extends IBasePresenter {
        void submitFeedback(FeedBackParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleFeedback(CommonResponse response);
    }
}
