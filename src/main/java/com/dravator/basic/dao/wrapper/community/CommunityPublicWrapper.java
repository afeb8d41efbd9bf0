/*
 * Pairs a presenter that submits NeighborPublicParams with a view that gets the outcome as a
 * CommonResponse through handleSubmitBurstResult.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommunityPublicWrapper {
    interface Presenter extends IBasePresenter {
        void setCommunityPublicData(NeighborPublicParams neighborPublicParams);
    }

    interface View extends IBaseView<Presenter> {
        void handleSubmitBurstResult(CommonResponse commonResponse);
    }
}
