/*
 * Lists the user's collected items and removes them. requestCollectionList goes out with
 * RequestCollectListLogic and cancelCollection with CancelCollectLogic, both through the inherited
 * request. handleSuccessReply separates the two replies by apiName, sending the list to
 * handleCollectionListResult and the cancel outcome to handleCancelCollectionResult. Errors from
 * either call share handleError, which carries apiName so they can be told apart.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestCollectListLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionListWrapper;

public class CollectionListPresenter extends BasePresenter<CollectionListWrapper.View> implements CollectionListWrapper.Presenter {
    public CollectionListPresenter(Context context, CollectionListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        if (RequestCollectListLogic.class.getName().equals(apiName)) {
            mView.handleCollectionListResult(((CollectListResult) t));
        } else if (CancelCollectLogic.class.getName().equals(apiName)) {
            mView.handleCancelCollectionResult(((CommonResponse) t));
        }
    }

    @Override
    public void requestCollectionList(CollectListParams param) {
        request(param, RequestCollectListLogic.class);
    }

    @Override
    public void cancelCollection(CancelCollectParams param) {
        request(param, CancelCollectLogic.class);
    }
}
