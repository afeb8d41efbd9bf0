/*
 * Pages through the current user's answer list, building each request from the user id held by
 * UserManager and the inherited pageNum and pageSize. refresh asks for page 1 and loadMore asks
 * for the current pageNum. The reply decides whether the view replaces or appends its list, and it
 * is the reply that moves pageNum forward.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.VAnswerListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;

import app.user2.UserManager;

public class AnswerPresenter extends BasePresenter<AnswerWrapper.View> implements AnswerWrapper.Presenter {

    public AnswerPresenter(Context mContext, AnswerWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (VAnswerListByUserLogic.class.getName().equals(type)) {
            // The page is read back from the echoed params, not from pageNum. For example, refresh
            // then its reply gives pageNum 2; loadMore then requests 2, and its reply gives
            // pageNum 3. A failed request leaves pageNum as it was, so the next loadMore asks for
            // the same page.
            if (((AnswerParams) params).getPageNum() == 1) {
                pageNum = 2;
                mView.handleRefreshList(((AnswerResponse) result).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((AnswerResponse) result).getList());
            }
        }
    }

    @Override
    public void loadMore() {
        AnswerParams params = new AnswerParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(params, VAnswerListByUserLogic.class);
    }

    @Override
    public void refresh() {
        AnswerParams params = new AnswerParams(UserManager.getInstance().getUserId(), 1, pageSize);
        request(params, VAnswerListByUserLogic.class);
    }
}
