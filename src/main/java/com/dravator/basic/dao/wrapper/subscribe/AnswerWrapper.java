/*
 * Contract for a paged AnswerBean list: refresh and loadMore take no arguments, so any paging
 * position must live in the implementation, and each has a matching View handler for the list it
 * yields.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface AnswerWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLoadMoreList(ArrayList<AnswerBean> list);

        void handleRefreshList(ArrayList<AnswerBean> list);

    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

    }

}
