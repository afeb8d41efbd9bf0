/*
 * Contract for the leader home screen: requestFirstLeaderChannel takes no arguments, and the view
 * receives a LeaderChannelListResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderHomeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFirstLeaderChannel(LeaderChannelListResult listResult);
    }

    interface Presenter extends IBasePresenter {
        void requestFirstLeaderChannel();

    }
}
