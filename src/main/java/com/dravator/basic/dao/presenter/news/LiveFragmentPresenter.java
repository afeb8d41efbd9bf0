/*
 * Requests a page of live news through the inherited request(...) with RequestLiveListLogic. A
 * successful reply with that logic name goes to handleLiveNewsList, and errors are forwarded to
 * the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveListLogic;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;

public class LiveFragmentPresenter extends BasePresenter<LiveFragmentWrapper.View> implements LiveFragmentWrapper.Presenter {

    public LiveFragmentPresenter(Context context, LiveFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String errMsg) {
        mView.handleError(showToast, logicName, errorCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // Only RequestLiveListLogic replies are dispatched; any other logic name is ignored.
        if (RequestLiveListLogic.class.getName().equals(logicName))
            mView.handleLiveNewsList((NewsLiveListResult) t);
    }

    @Override
    public void requestLiveNewsList(RequestLiveListParams params) {
        request(params, RequestLiveListLogic.class);
    }

}
