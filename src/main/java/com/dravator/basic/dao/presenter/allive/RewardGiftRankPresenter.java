/*
 * Queries the gift-reward ranking for one live session and delivers it to the view. Unlike the
 * other presenters here, its public call builds its own parameter object from a bare ID string
 * before using the inherited request.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.RewardGiftRankLogic;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.RewardGiftRankWrapper;

public class RewardGiftRankPresenter extends BasePresenter<RewardGiftRankWrapper.View> implements RewardGiftRankWrapper.Presenter {
    public RewardGiftRankPresenter(Context context, RewardGiftRankWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // Only RewardGiftRankLogic's name, compared without case, leads to a callback. The reply
        // is cast to RewardGiftRankResponse.
        if (RewardGiftRankLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleGiftRank((RewardGiftRankResponse) reply);
        }
    }

    /**
     * The ID is set on a fresh RewardGiftRankParams through setLiveId with no check, so a null or
     * empty ID is passed on as given. The result comes back through handleSuccessReply under
     * RewardGiftRankLogic's name.
     */
    @Override
    public void queryGiftRank(String liveNumberID) {
        RewardGiftRankParams params = new RewardGiftRankParams();
        params.setLiveId(liveNumberID);
        request(params, RewardGiftRankLogic.class);
    }
}
