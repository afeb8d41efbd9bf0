/*
 * Loads a list of news content for one view. requestNewsList sends its params through the
 * inherited request method with RequestNewsListLogic. The matching reply comes back as a
 * NewsContentResult and is passed to handleNewsListResponse, while every failure goes to the
 * view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;

public class NewsListPresenter extends BasePresenter<NewsListWrapper.View> implements NewsListWrapper.Presenter {
    public NewsListPresenter(Context mContext, NewsListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        // Only replies tagged with RequestNewsListLogic's class name reach the view; any other
        // logic name is dropped without a call.
        if (RequestNewsListLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResponse((NewsContentResult) response);
        }
    }

    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestNewsListLogic.class);
    }
}
