/*
 * Contract for one leader's detail: LeaderDetailParams go to the presenter, and the view gets the
 * LeaderDetailBean through handleLeaderDetail.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLeaderDetail(LeaderDetailBean leaderDetailBean);
    }

    interface Presenter extends IBasePresenter {
        void requestLeaderDetail(LeaderDetailParams leaderDetailParams);
    }
}
