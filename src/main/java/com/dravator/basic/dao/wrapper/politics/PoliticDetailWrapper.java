/*
 * Loads one Qa detail and records a satisfaction rating. getQaDetail answers through
 * handleGetQaDetail with a GetQaDetailResponse. setSatisfy answers through handleSatisfy with a
 * plain CommonResponse. Both calls return void and are independent of each other.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleGetQaDetail(GetQaDetailResponse response);
        void handleSatisfy(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getQaDetail(GetQaDetailParams params);
        void setSatisfy(SetSatisfyParams params);
    }
}
