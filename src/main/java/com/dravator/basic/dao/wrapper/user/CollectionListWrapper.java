/*
 * Declares two requests, each answered by its own view handler: loading the collection list from
 * CollectListParams into a CollectListResult, and cancelling a collection, which reports through a
 * CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 收藏管理
 */
public interface CollectionListWrapper {

    interface Presenter extends IBasePresenter {
        /**
         * 获取收藏管理列表
         *
         * @param params
         */
        void requestCollectionList(CollectListParams params);

        /**
         * 删除收藏
         *
         * @param params
         */
        void cancelCollection(CancelCollectParams params);
    }

    /**
     * handleCancelCollectionResult gets only a CommonResponse, with no reference to the
     * CancelCollectParams that were sent, so a view that needs the cancelled item must keep it
     * itself.
     */
    interface View extends IBaseView<Presenter> {

        void handleCollectionListResult(CollectListResult response);

        void handleCancelCollectionResult(CommonResponse response);
    }
}
