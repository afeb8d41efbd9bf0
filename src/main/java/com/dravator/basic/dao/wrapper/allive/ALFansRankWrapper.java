/*
 * Fans rank contract. queryFansRank returns void, so its result has to come back by callback; the
 * View declares handleQueryFansRank to receive a QueryFansRankResponse, and handleError for
 * failures.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALFansRankWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryFansRank(QueryFansRankResponse response);
    }

    interface Presenter extends IBasePresenter {
        void queryFansRank(QueryFansRankParams params);
    }
}
