/*
 * getRankList takes GetQaIndexListParams and yields GetQaIndexListResponse, the same types the Qa
 * index list in NewPoliticWrapper uses. Here the response goes to handleRankList.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticRankListWrapper {
    interface View extends IBaseView<Presenter>{
        void handleRankList(GetQaIndexListResponse response);
    }

    interface Presenter extends IBasePresenter{
        void getRankList(GetQaIndexListParams params);
    }
}
