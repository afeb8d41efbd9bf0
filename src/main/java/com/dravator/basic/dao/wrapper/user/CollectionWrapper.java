/*
 * Has the same refresh, loadMore and delete shape as the media collection contract, but entries
 * are CollectionBean and deletion is keyed by a contributionId and an int type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface CollectionWrapper {

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        void deleteCollection(String contributionId, int type);
    }

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<CollectionBean> dataList);

        void handleLoadMoreList(ArrayList<CollectionBean> dataList);

        /**
         * A successful delete delivers a NewsCollectBean together with a CancelCollectParams, so
         * the view sees both what was requested and the reply.
         */
        void handleDeleteSuccess(NewsCollectBean response, CancelCollectParams params);
    }
}
