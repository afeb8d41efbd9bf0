/*
 * Pages through the current user's media collection and deletes entries from it. refresh and
 * loadMore both build MineCollectionParams from the user id held by UserManager plus the inherited
 * pageNum and pageSize, and send them with CollectionMediaListByUserLogic. handleSuccessReply then
 * advances pageNum and tells the view whether to replace or append its list. deleteCollection
 * sends CancelMediaCollectionLogic, and its reply is paired with the content id read back from the
 * request params.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import app.user2.UserManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;

public class CollectionMediaPresenter extends BasePresenter<CollectionMediaWrapper.View> implements CollectionMediaWrapper.Presenter {

    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void deleteCollection(String contentId, String name) {
        request(new CancelMediaCollectionParams(contentId, UserManager.getInstance().getUserId(), name), CancelMediaCollectionLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        if (TextUtils.equals(CollectionMediaListByUserLogic.class.getName(), apiName)) {
            // The branch is chosen by the page number in the request that produced this reply, not
            // by the current field. For example, refresh sends page 1 and its reply sets pageNum
            // to 2, so the next loadMore asks for page 2, and that reply moves pageNum to 3.
            if (((MineCollectionParams) requestParam).getPageNum() == 1) {
                pageNum = 2;
                mView.handleRefreshList(((CollectionMediaResponse) t).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionMediaResponse) t).getList());
            }
        } else if (TextUtils.equals(apiName, CancelMediaCollectionLogic.class.getName())) {
            // The content id comes from the request rather than the response, so the view learns
            // which entry the successful delete removed.
            CancelMediaCollectionParams param = (CancelMediaCollectionParams) requestParam;
            mView.handleDeleteSuccess((CommonResponse) t,param.getContentId());
        }
    }

    @Override
    public void loadMore() {
        MineCollectionParams param = new MineCollectionParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(param, CollectionMediaListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // Resetting pageNum before building the params makes this request carry page 1, which the
        // reply handler treats as a full replacement of the list.
        pageNum = 1;
        MineCollectionParams param = new MineCollectionParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(param, CollectionMediaListByUserLogic.class);
    }
}
