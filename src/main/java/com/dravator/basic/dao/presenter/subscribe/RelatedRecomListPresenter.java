/*
 * Fetches a related-recommendation news list and delivers it to the view. getRecommendList passes
 * its params to request with GetRelatedRecomListLogic. handleSuccessReply matches the reply by
 * comparing the action with that class's fully qualified name, then casts the response to
 * NewsContentResult.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

public class RelatedRecomListPresenter extends BasePresenter<RelatedRecomListWrapper.View> implements RelatedRecomListWrapper.Presenter {

    public RelatedRecomListPresenter(Context context, RelatedRecomListWrapper.View view) {
        super(context, view);
        // Registers this presenter with the view during construction, so the view gets its
        // presenter reference here rather than through a separate call; the other presenters in
        // this package do not do this.
        view.setPresenter(this);
    }

    @Override
    public void getRecommendList(GetRelatedRecomListParams params) {
        request(params, GetRelatedRecomListLogic.class);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        if (GetRelatedRecomListLogic.class.getName().equals(action)) {
            NewsContentResult result = (NewsContentResult) response;
            mView.handleResult(result);
        }
    }

}
