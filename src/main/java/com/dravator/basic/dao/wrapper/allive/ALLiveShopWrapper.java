/*
 * Shop list contract. The three Presenter requests all share the single handleShopList callback,
 * so the call alone does not tell the View which request produced a given ShopListResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveShopWrapper {
    interface View extends IBaseView<Presenter> {
        void handleShopList(ShopListResponse response);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes a bare String id, while the two other requests take LiveShopListParams.
         */
        void getShopList(String id);

        void getCustomerShopList(LiveShopListParams params);

        void getAnchorShopList(LiveShopListParams params);
    }
}
