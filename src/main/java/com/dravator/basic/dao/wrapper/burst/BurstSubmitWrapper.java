/*
 * Contract for submitting a burst entry: submitBurst takes UploadBurstInfoParams, and
 * handleSubmitBurstResult receives a plain CommonResponse, which carries no burst-specific payload
 * type.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstSubmitWrapper {

    interface View extends IBaseView<Presenter>{
        //返回提交结果
        void handleSubmitBurstResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter{
        //提交爆料信息
        void submitBurst(UploadBurstInfoParams params);
    }

}
