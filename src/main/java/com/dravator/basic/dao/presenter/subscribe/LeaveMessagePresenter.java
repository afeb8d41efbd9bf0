/*
 * Pages through the current user's leave messages with LeaveMessageListByUserLogic, sent through
 * the inherited request(params, logicClass). Replies come back in handleSuccessReply, keyed by
 * that logic class's name. refresh() always asks for page 1, and loadMore() asks for the inherited
 * pageNum. That field is only advanced when a success reply arrives, so refresh must have
 * succeeded before loadMore fetches the right page. Errors are passed straight to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import app.user2.UserManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.LeaveMessageListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言
 */
public class LeaveMessagePresenter extends BasePresenter<LeaveMessageWrapper.View>
        implements LeaveMessageWrapper.Presenter {

    public LeaveMessagePresenter(Context context, LeaveMessageWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        // Replies are told apart by comparing the tag with the fully qualified name of the logic
        // class that made the request.
        if (LeaveMessageListByUserLogic.class.getName().equals(logicTag)) {
            LeaveMessageParams params = (LeaveMessageParams) p;
            // When _success is false, nothing happens here: pageNum stays put, so the next
            // loadMore asks for the same page again.
            if (t._success) {
                List<LeaveMessageBean> list = new ArrayList<>();
                // The page is read from the params echoed back with the reply, not from the
                // pageNum field. For example, a refresh reply for page 1 sets pageNum to 2, and
                // the following loadMore reply for page 2 raises it to 3.
                if (params.getPageNum() == 1) {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    pageNum = 2;
                    mView.handleRefreshList(((LeaveMessageResponse) t).getList());
                } else {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    pageNum++;
                    mView.handleLoadMoreList(((LeaveMessageResponse) t).getList());
                }
            }
        }
    }

    @Override
    public void loadMore() {
        // Uses the inherited pageNum and pageSize and the current user's id. The page is only
        // correct once a page-1 reply has set pageNum.
        LeaveMessageParams params = new LeaveMessageParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(params, LeaveMessageListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // Always requests page 1. pageNum itself is only reset when that reply succeeds.
        LeaveMessageParams params = new LeaveMessageParams(UserManager.getInstance().getUserId(), 1, pageSize);
        request(params, LeaveMessageListByUserLogic.class);
    }

}
