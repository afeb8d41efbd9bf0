/*
 * Contract for showing a single burst entry: requestBurstDetail takes BurstDetailParams, and
 * handleBurstDetailResult receives the BurstDetailResult. View is typed on this file's own
 * Presenter, which ties the two halves together.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstDetailWrapper {

    interface View extends IBaseView<Presenter> {
        //处理爆料详情返回的结果
        void handleBurstDetailResult(BurstDetailResult result);
    }

    interface Presenter extends IBasePresenter {
        //查询爆料详情
        void requestBurstDetail(BurstDetailParams params);
    }
}
