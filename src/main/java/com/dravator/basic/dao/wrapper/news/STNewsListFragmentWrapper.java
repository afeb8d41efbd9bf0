/*
 * Describes a live list screen that loads pages of live items and lets the user book or cancel a
 * booking. handleLiveResult receives the current page number alongside the result. doAdvance takes
 * a live id, an action and a list position, and handleDoAdvance receives the same action and
 * position values. The View therefore knows which row an outcome concerns.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface STNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 直播列表结果处理
         *
         * @param handleLiveResult
         */
        void handleLiveResult(NewsContentResult handleLiveResult, int currentpage);

        /**
         * 预约或取消预约结果处理
         *
         * @param action
         * @param position
         */
        void handleDoAdvance(int action,int position);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 请求直播列表
         *
         * @param params
         */
        void requestLiveListByState(NewsContentResult params);

        /**
         * 预约或取消预约
         *
         * @param liveId
         * @param action
         * @param position
         */
        void doAdvance(String liveId, int action, int position);
    }
}
