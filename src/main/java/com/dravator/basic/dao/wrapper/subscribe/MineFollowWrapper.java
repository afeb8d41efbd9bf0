/*
 * Declares a View and Presenter pair for a list of MineFollowBean items that can be refreshed or
 * extended. The Presenter's calls take no arguments.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.MineFollowBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface MineFollowWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Both handlers take an ArrayList of MineFollowBean. These signatures do not fix which one
         * an implementation calls after refresh or after loadMore.
         */
        void handleRefreshList(ArrayList<MineFollowBean> msg);

        void handleLoadMoreList(ArrayList<MineFollowBean> msg);
    }

    interface Presenter extends IBasePresenter {
        void refresh();

        /**
         * There is no page argument, so any paging position has to be kept by the implementation
         * between calls.
         */
        void loadMore();
    }
}
