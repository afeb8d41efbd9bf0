/*
 * Supports choosing a location among channels. The Presenter asks for the child channels under a
 * code given in ChannelListParams, and the View receives them as a ChannelListResult in
 * handleChannelListByCode.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SelectLocationActivityWrapper {

    interface Presenter extends IBasePresenter {
        /**
         * 根据code查询子频道
         *
         * @param params
         */
        void requestChannelListByCode(ChannelListParams params);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 处理频道列表
         *
         * @param result
         */
        void handleChannelListByCode(ChannelListResult result);
    }
}
