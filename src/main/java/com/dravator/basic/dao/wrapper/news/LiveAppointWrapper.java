/*
 * Declares the contract for a live appointment list: paged list loading, loading by state, and
 * doing or cancelling an advance for a room.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveAppointWrapper {
    interface View extends IBaseView<Presenter> {

        void handleLiveResult(NewsContentResult newsContentResult);

        void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeData);

        void handleDoAdvance(int position);

        void handleCancelAdvance(int position);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveList(int mark, int roomListType, int page, int size);

        /**
         * The position passed here is the only value the advance handlers take, since
         * handleDoAdvance and handleCancelAdvance accept just an int position.
         */
        void doAdvance(String freeAvRoomIds, int position);

        void cancelAdvance(String freeAvRoomIds, int position);

        void requestLiveListByState(int liveState);
    }
}
