/*
 * Declares the contract for the open Qa list: getPublicPolitic sends GetOpenQaListParams and
 * returns nothing, and handleGetPublicPolitic receives the resulting GetOpenQaListResponse.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewPoliticListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleGetPublicPolitic(GetOpenQaListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getPublicPolitic(GetOpenQaListParams params);
    }
}
