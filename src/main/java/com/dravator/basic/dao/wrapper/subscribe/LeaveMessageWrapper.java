/*
 * Contract for a paged LeaveMessageBean list with the same shape as AnswerWrapper: argument-free
 * refresh and loadMore, with separate View handlers for the refreshed and the loaded-more list.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface LeaveMessageWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLoadMoreList(ArrayList<LeaveMessageBean> list);

        void handleRefreshList(ArrayList<LeaveMessageBean> list);

    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

    }

}
