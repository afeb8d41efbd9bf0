/*
 * Declares a Presenter that requests a material list from MaterialListParams, and a View whose
 * handleList receives the MaterialListResponse.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Describe:素材列表的Wrapper
 */
public interface MaterialWrapper {

    interface Presenter extends IBasePresenter {
        /**
         * 获取素材列表
         */
        void requestMaterialList(MaterialListParams params);
    }

    /**
     * Shares the name handleList with ActivityChooseWrapper.View; only the parameter type tells
     * the two apart.
     */
    interface View extends IBaseView<Presenter> {
        //Handle代表处理返回的数据，接收请求返回的数据
        void handleList(MaterialListResponse response);

    }
}
