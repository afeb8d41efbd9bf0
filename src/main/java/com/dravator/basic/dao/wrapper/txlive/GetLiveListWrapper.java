/*
 * Pairs a presenter request for a live list, built from GetLiveListParams, with a view that
 * receives a TxLiveListResponse; IBaseView ties the view to this Presenter type.
 */
package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GetLiveListWrapper {

    interface Presenter extends IBasePresenter {
        // 拉取直播列表
        void getLiveList(GetLiveListParams param);
    }

    interface View extends IBaseView<GetLiveListWrapper.Presenter> {
        // 直播列表返回
        void handleLiveList(TxLiveListResponse response);
    }
}
