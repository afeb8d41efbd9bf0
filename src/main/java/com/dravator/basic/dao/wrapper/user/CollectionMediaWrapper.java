/*
 * Collection contract whose list calls take no params: the presenter exposes refresh, loadMore,
 * and delete by source and companyId. The view receives refreshed and appended lists through
 * separate handlers.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

public interface CollectionMediaWrapper {
    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        void deleteCollection(String source, String companyId);
    }

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<CollectionMediaBean> dataList);

        void handleLoadMoreList(ArrayList<CollectionMediaBean> dataList);

        /**
         * The handler receives a companyId alongside the response, the same kind of value
         * deleteCollection takes, so the view can tell which entry the reply belongs to.
         */
        void handleDeleteSuccess(CommonResponse response, String companyId);
    }
}
