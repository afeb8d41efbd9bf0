/*
 * Contract for fetching leader channels: the presenter sends a LeaderChannelParam, and the view
 * receives a LeaderChannelListResult, the same result type LeaderHomeWrapper's view handles.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.LeaderChannelParam;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderChannelWrapper {
    interface View extends IBaseView<LeaderChannelWrapper.Presenter> {
        void handleLeaderChannel(LeaderChannelListResult listResult);
    }
    interface Presenter extends IBasePresenter {

        void requestLeaderChannel(LeaderChannelParam leaderChannelParam);
    }
}
