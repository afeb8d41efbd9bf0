/*
 * Declares a single-request Qa detail contract: GetQaDetail takes GetQaDetailParams and
 * handleQaDetail receives the GetQaDetailResponse. These are the same types PoliticDetailWrapper
 * uses, without its rating call.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticsDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleQaDetail(GetQaDetailResponse response);
    }

    interface Presenter extends IBasePresenter {
        void GetQaDetail(GetQaDetailParams params);
    }
}
