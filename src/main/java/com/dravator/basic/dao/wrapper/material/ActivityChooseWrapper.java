/*
 * Declares a Presenter that requests an activity list from ActivityListParams, and a View whose
 * handleList receives the ActivityListResponse.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Describe:活动列表的Wrapper
 */
public interface ActivityChooseWrapper {

    interface Presenter extends IBasePresenter {
        /**
         * 获取活动列表
         */
        void requestActivityList(ActivityListParams params);

    }

    /**
     * MaterialWrapper.View also declares handleList, taking MaterialListResponse, so a class
     * implementing both views gets two overloads chosen by argument type.
     */
    interface View extends IBaseView<Presenter> {
        //Handle代表处理返回的数据，接收请求返回的数据
        void handleList(ActivityListResponse response);

    }
}
