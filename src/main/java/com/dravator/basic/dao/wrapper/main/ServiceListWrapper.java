/*
 * Declares a service list contract. The Presenter requests service lists from a ServiceParams
 * object, from a raw String, or from ServiceNoChildParams, and the View has one handler per
 * request.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ServiceListWrapper {
    /**
     * requestServiceListResultJson takes its request as a String rather than a params object. Its
     * handler still takes the same AppServiceResult type as the ServiceParams path, so both paths
     * yield one result type.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 请求服务列表数据接口
         *
         * @param params
         */
        void requestServiceListResult(ServiceParams params);

        /**
         * listJson
         *
         * @param params
         */
        void requestServiceListResultJson(String params);


        /**
         * 请求服务列表数据接口无子栏目
         *
         * @param params
         */
        void requestServiceNoChildResult(ServiceNoChildParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleServiceListResult(AppServiceResult result);

        void handleServiceListResultJson(AppServiceResult result);

        void handleServiceNoChildResult(ServiceNoChildResult result);
    }
}
