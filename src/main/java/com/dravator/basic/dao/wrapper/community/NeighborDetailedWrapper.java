/*
 * Contract for a neighbor post's detail page: the presenter loads the post and its comment pages
 * by the bbs string, adds or removes praise on a comment by id, and records share and read counts.
 * The view gets the detail response, comment pages with an isRefresh flag, or a failure message.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface NeighborDetailedWrapper {
    interface Presenter extends IBasePresenter {
        void setNeighborDetailedInfo(String bbs);

        void setNeighborDetailedComment(boolean isRefresh, String bbs);

        void setAddCommentPraise(String commentId);

        void setDelCommentPraise(String commentId);

        void addShareCount(AddShareCountParams entity);

        void setAddReadCount(String id);
    }

    /**
     * Its setNeighborDetailedInfo shares a name with the presenter's, but takes the loaded
     * response instead of the bbs string.
     */
    interface View extends IBaseView<Presenter> {
        void setNeighborDetailedInfo(CommunityDetailResponse communityDetailResponse);

        void setNeighborDetailedCommentData(boolean isRefresh, List<NeighborDetailedBean> neighborDetailedBeans);

        void setNeighborDetailedFailure(String message);
    }
}
