/*
 * Fetches a fans ranking for a view. queryFansRank hands the caller's params and
 * QueryFansRankLogic to the inherited request. A success reply whose code matches that logic class
 * is cast and passed to the view, and errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALFansRankWrapper;

public class ALFansRankPresenter extends BasePresenter<ALFansRankWrapper.View> implements ALFansRankWrapper.Presenter {
    public ALFansRankPresenter(Context context, ALFansRankWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // The reply code is compared, ignoring case, with the fully qualified logic class name.
        // Any other code is dropped, and a response of another type would throw ClassCastException
        // at the cast.
        if (QueryFansRankLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleQueryFansRank((QueryFansRankResponse) response);
        }
    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

}
