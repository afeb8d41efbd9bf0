/*
 * Contract with one round trip: queryGiftRank asks for a gift ranking, and handleGiftRank receives
 * the RewardGiftRankResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RewardGiftRankWrapper {
    interface View extends IBaseView<Presenter> {
        void handleGiftRank(RewardGiftRankResponse response);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the live id as a plain String, unlike every other request in the allive contracts,
         * which take a params object.
         */
        void queryGiftRank(String liveId);
    }
}
