/*
 * Runs a keyword search over community posts, one page at a time, and passes each page to the
 * view. requestSearchCommunity records isDown, sets the page and sends the params with
 * CommunitySearchLogic. The matching reply updates total, hands the list to the view together with
 * the saved isDown, and advances pageNum.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.CommunitySearchLogic;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunitySearchWrapper;

import java.util.List;

public class CommunitySearchPresenter extends BasePresenter<CommunitySearchWrapper.View> implements CommunitySearchWrapper.Presenter {
    public CommunitySearchPresenter(Context context, CommunitySearchWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        mView.handleError(flag, taskTag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (CommunitySearchLogic.class.getName().equals(taskTag)) {
            CommunityListBean communityListBean = (CommunityListBean) result;
            total = communityListBean.getTotal();
            List<CommunityListBean> list = communityListBean.getList();
            if (mView != null) {
                mView.setNeighborTotalList(isDown, list);
                // The next page is counted only when a view received this one.
                pageNum += 1;
            }
        }
    }

    @Override
    public void requestSearchCommunity(boolean isDown, String keyWord) {
        this.isDown = isDown;
        // A refresh sends page 1 again; a load-more sends the current pageNum. Unlike the plate
        // list, total is not cleared here and is only replaced when the reply arrives.
        if (isDown) {
            pageNum = 1;
        }
        CommunitySearchParams communitySearchParams = new CommunitySearchParams();
        communitySearchParams.setKeyword(keyWord);
        communitySearchParams.setPageNum(pageNum + "");
        communitySearchParams.setPageSize(pageSize + "");
        request(communitySearchParams, CommunitySearchLogic.class);
    }
}
