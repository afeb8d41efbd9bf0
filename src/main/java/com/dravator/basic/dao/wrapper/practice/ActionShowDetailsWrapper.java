/*
 * Loads one action show entry and toggles praise on it. The detail request yields an
 * ActionShowBean, while praise and unpraise each answer with their own CommonResponse through
 * separate handlers.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionShowDetailsWrapper {
    interface View extends IBaseView<Presenter> {
        void handleDetails(ActionShowBean actionShowBean);

        void handlePraiseSuccess(CommonResponse response);
        void handleUnPraiseSuccess(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestActionShowDetails(ActionShowParams params);
        void requestPraise(PraiseParams params);
        /**
         * Praise and unpraise take the same PraiseParams type, so only the method called decides
         * the direction of the toggle.
         */
        void requestUnPraise(PraiseParams params);
    }
}
