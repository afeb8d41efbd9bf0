/*
 * Contract for searching community list items by a key: the request carries the key and an
 * isRefresh flag, and the view gets CommunityListBean items with a flag of its own.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CommunitySearchWrapper {
    interface Presenter extends IBasePresenter {
        void requestSearchCommunity(boolean isRefresh, String searchKey);
    }
    interface View extends IBaseView<Presenter> {
        void setNeighborTotalList(boolean isRefresh, List<CommunityListBean> communityListBeanList);

    }
}
