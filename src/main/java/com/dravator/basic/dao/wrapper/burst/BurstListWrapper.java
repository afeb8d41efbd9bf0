/*
 * Contract for a burst list screen: requestBurstList takes MyBurstParams, and
 * handleBurstListResult receives the MyBurstResult. View is typed on this file's own Presenter, so
 * each view binds to this exact contract.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstListWrapper {

    interface View extends IBaseView<Presenter> {
        //处理爆料列表的返回结果
        void handleBurstListResult(MyBurstResult burstResult);
    }

    interface Presenter extends IBasePresenter {
        //请求爆料列表
        void requestBurstList(MyBurstParams params);
    }
}
