/*
 * Contract for a fullscreen live screen: the presenter loads the live channel list with no
 * arguments and one channel's content from ChannelLiveListparams. The view receives a
 * LiveChannelListResult and a NewsContentResult2.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveFullscreenChannelWrapper {
    interface View extends IBaseView<Presenter> {
        void handleChannelList(LiveChannelListResult channelListResult);

        void handleChannelListById(NewsContentResult2 newsContentResult);
    }

    interface Presenter extends IBasePresenter {
        void requestChannelList();

        void requestChannelListById(ChannelLiveListparams channelLiveListparams);
    }
}
