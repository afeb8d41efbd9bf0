/*
 * Pages through the current user's collection and deletes items from it. refresh and loadMore send
 * MineCollectionParams with CollectionListByUserLogic, taking the user id from UserManager and
 * pageSize from the base class. handleSuccessReply uses the page number of the originating request
 * to choose between replacing and appending the view's list, and to move pageNum forward.
 * deleteCollection sends CancelCollectLogic with the news id and type.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import app.user2.UserManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;
import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionWrapper.View> implements CollectionWrapper.Presenter {

    public CollectionPresenter(Context context, CollectionWrapper.View mView) {
        super(context, mView);
    }
    @Override
    public void deleteCollection(String newsId,int type) {
        request(new CancelCollectParams(newsId,type), CancelCollectLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        if (TextUtils.equals(CollectionListByUserLogic.class.getName(), apiName)) {
            if (((MineCollectionParams) requestParam).getPageNum() == 1) {
                List<CollectionBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    CollectionBean bean = new CollectionBean();
                    list.add(bean);
                }
                // Page 1 came back, so the next loadMore must ask for page 2. Each later reply
                // adds one: replies for pages 1, 2 and 3 leave pageNum at 2, 3 and 4.
                pageNum = 2;
                mView.handleRefreshList(((CollectionResponse) t).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionResponse) t).getList());
            }
        } else if (TextUtils.equals(apiName, CancelCollectLogic.class.getName())) {
            // The original CancelCollectParams is handed back with the reply, so the view can see
            // which news id and type were removed.
            mView.handleDeleteSuccess((NewsCollectBean) t, (CancelCollectParams) requestParam);
        }
    }

    @Override
    public void loadMore() {
        MineCollectionParams param = new MineCollectionParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(param, CollectionListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // Page 1 is passed directly and pageNum is left as it is until the reply arrives. If that
        // reply fails, handleError does not touch pageNum, so a following loadMore still uses the
        // old value.
        MineCollectionParams param = new MineCollectionParams(UserManager.getInstance().getUserId(),  1, pageSize);
        request(param, CollectionListByUserLogic.class);
    }
}
