/*
 * Declares the presenter and view contract for a channel's community list: a page is requested by
 * channel id, and the list comes back to the view with an isRefresh flag.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CommunityItemWrapper {
    interface Presenter extends IBasePresenter {
        void requestCommunityListResult(boolean isRefresh, String channelId);
    }
    interface View extends IBaseView<Presenter> {
        void setCommunityListList(boolean isRefresh, List<CommunityListBean> communityListBeanList);
    }
}
