/*
 * Declares the contract for a live appointment list built on the NewsContentResult2 and
 * NewsLiveMergeData2 types. It covers paging, loading by state, search and advance toggling.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveNewAppointWrapper {
    interface View extends IBaseView<Presenter> {

        void handleLiveResult(NewsContentResult2 newsContentResult);

        void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData);

        void handleDoAdvance(int position, int type);
    }

    interface Presenter extends IBasePresenter {

        void requestLiveList(int colId, int roomListType, int page, int size);

        void requestLiveListByState(int liveState);

        /**
         * A single doAdvance takes an int status instead of separate do and cancel calls, and
         * handleDoAdvance receives the position along with an int type.
         */
        void doAdvance(String freeRoomId, int status, int position);

        void requestSearchLiveList(LiveNewSearchListParams params);
    }
}
