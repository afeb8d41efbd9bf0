/*
 * Loads community posts for one child plate id a page at a time and gives each page to the view.
 * requestCommunityListResult builds the paging params and sends them with CommunityListLogic; the
 * reply is matched by that class name in handleSuccessReply. The isDown flag saved with the
 * request is read again when the reply arrives, so the view can tell a refresh from a load-more.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunityListLogic;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityItemWrapper;

import java.util.List;

public class CommunityItemPresenter extends BasePresenter<CommunityItemWrapper.View> implements CommunityItemWrapper.Presenter {
    public CommunityItemPresenter(Context context, CommunityItemWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        mView.handleError(flag, taskTag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (TextUtils.equals(taskTag, CommunityListLogic.class.getName())) {
            CommunityListBean communityListBean = (CommunityListBean) result;
            total = communityListBean.getTotal();
            List<CommunityListBean> newsChannelList = communityListBean.getList();
            if (mView != null) {
                mView.setCommunityListList(isDown, newsChannelList);
                // The page counter moves only when a view is attached, so a reply with no view
                // leaves the next request on the same page.
                pageNum += 1;
            }
        }
    }

    @Override
    public void requestCommunityListResult(boolean isDown, String id) {
        CommunityListParams communityListParams = new CommunityListParams();
        // A refresh restarts at page 1 and clears total, so a list that shrank shows no stale
        // count; a load-more keeps pageNum, e.g. after pages 1 and 2 have loaded it sends "3".
        if (isDown){
            pageNum = 1;
            total = 0;
        }
        this.isDown = isDown;
        communityListParams.setPageNum(pageNum + "");
        communityListParams.setChildPlateId(id);
        communityListParams.setPageSize(pageSize + "");
        request(communityListParams, CommunityListLogic.class);
    }
}
