/*
 * Serves a practice detail screen that can load four kinds of detail: a place, a team, an act
 * result and a subscription record. The three request methods that take PracticeDetailsParams
 * differ only in the logic class they pass to the inherited request call. handleSuccessReply maps
 * each logic class's fully qualified name back to one view callback and casts the result to the
 * bean that callback expects.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActResDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestPlaceDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSubsDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestTeamDetailsLogic;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.PracticeDetailWrapper;

public class PracticeDetailsPresenter extends BasePresenter<PracticeDetailWrapper.View> implements PracticeDetailWrapper.Presenter {
    public PracticeDetailsPresenter(Context context, PracticeDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // Because three requests share one parameter type, the logic class is the only thing that
        // routes a reply. A reply cast to the wrong bean here would throw ClassCastException.
        if (RequestPlaceDetailsLogic.class.getName().equals(method)) {
            mView.handlePlaceDetail((FieldBean) result);
        }else if (RequestTeamDetailsLogic.class.getName().equals(method)) {
            mView.handleTeamDetail((TeamBean) result);
        }else if (RequestActResDetailsLogic.class.getName().equals(method)) {
            mView.handleActResDetail((ActResBean) result);
        }else if (RequestSubsDetailsLogic.class.getName().equals(method)) {
            mView.hanldleSubsDetail((MySubsHistoryBean) result);
        }
    }

    @Override
    public void requestActResDetail(PracticeDetailsParams param) {
        request(param, RequestActResDetailsLogic.class);
    }

    @Override
    public void requestPlaceDetail(PracticeDetailsParams param) {
        request(param, RequestPlaceDetailsLogic.class);
    }

    /**
     * Subscription details need SubsDetailsParams rather than PracticeDetailsParams, and the reply
     * arrives as a MySubsHistoryBean through hanldleSubsDetail.
     */
    @Override
    public void requestSubsDetail(SubsDetailsParams param) {
        request(param, RequestSubsDetailsLogic.class);
    }

    @Override
    public void requestTeamDetail(PracticeDetailsParams param) {
        request(param, RequestTeamDetailsLogic.class);
    }
}
