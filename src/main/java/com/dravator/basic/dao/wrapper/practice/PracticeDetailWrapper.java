/*
 * Loads details for places, teams and act resources from one PracticeDetailsParams type, and
 * subscription detail from SubsDetailsParams. Each request returns void and feeds its own handler,
 * typed FieldBean, TeamBean, ActResBean or MySubsHistoryBean.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PracticeDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePlaceDetail(FieldBean actResBean);

        void handleTeamDetail(TeamBean teamBean);

        void handleActResDetail(ActResBean resBean);

        void hanldleSubsDetail(MySubsHistoryBean resBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The place, team and act-resource requests share PracticeDetailsParams. The method
         * called, not the params, chooses which detail is fetched and which handler receives it.
         */
        void requestPlaceDetail(PracticeDetailsParams params);

        void requestTeamDetail(PracticeDetailsParams params);

        void requestActResDetail(PracticeDetailsParams params);

        void requestSubsDetail(SubsDetailsParams params);
    }
}
