/*
 * Contract for a review list: requestReviewList sends AuthInfoParams and returns nothing, so the
 * View's handleReviewList is the declared receiver of the AuthInfoResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthInfoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleReviewList(AuthInfoResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestReviewList(AuthInfoParams params);
    }
}
