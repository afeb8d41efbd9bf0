/*
 * Fetches invite info with GetInviteInfoParams, and an app download URL with no arguments. Each
 * result goes to its own View handler, as GetInviteInfoResponse or GetDownloadPageResult.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PromotionWrapper {
    interface View extends IBaseView<Presenter> {
        void handleInviteInfo(GetInviteInfoResponse response);

        void handleRequestAppUrlResult(GetDownloadPageResult downloadPageResult);
    }

    interface Presenter extends IBasePresenter {
        void requestInviteInfo(GetInviteInfoParams params);

        /**
         * Takes no arguments, so anything it needs must come from the implementation.
         */
        void requestAppUrl();
    }
}
