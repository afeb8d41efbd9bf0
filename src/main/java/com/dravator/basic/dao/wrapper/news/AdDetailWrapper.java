/*
 * Pairs a view that receives one ADDetailResponse with a presenter whose single request takes
 * LiveAdListParams. LiveActivityWrapper uses that same parameter type for both its ad list and ad
 * detail requests.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AdDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleDetail(ADDetailResponse adDetailResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestAdDetail(LiveAdListParams adListParams);
    }
}
