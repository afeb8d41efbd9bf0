/*
 * Contract for loading a channel list by code: the presenter takes ChannelListParams, and the view
 * receives the ChannelListResult through handleChannelListByCode.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ChildChannelWrapper {
    interface Presenter extends IBasePresenter {
        void requestChannelListByCode(ChannelListParams channelListParams);
    }

    interface View extends IBaseView<Presenter> {
        void handleChannelListByCode(ChannelListResult channelListResult);

    }
}
