/*
 * Fetches live comment pages through the inherited request(...) with RequestLiveCommentListLogic
 * and forwards errors to the view unchanged. On success it copies the requested page number from
 * the sent params into the result before handing it to handleCommentList.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveCommentListLogic;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;

public class LiveGetCommontPresenter extends BasePresenter<LiveGetCommentWrapper.View> implements LiveGetCommentWrapper.Presenter {

    public LiveGetCommontPresenter(Context context, LiveGetCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String errMsg) {
        mView.handleError(showToast, logicName, errorCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        if (RequestLiveCommentListLogic.class.getName().equals(logicName)) {
            // p is the params object that produced this reply, so the cast assumes the request was
            // made with LiveCommentListParams. The page number is copied over so the view knows
            // which page arrived; for example, a request for page 3 yields a result with page
            // number 3.
            LiveCommentListParams liveCommentListParams = (LiveCommentListParams) p;
            LiveCommentListResult result = (LiveCommentListResult) t;
            result.setPageNum(liveCommentListParams.getPageNum());
            mView.handleCommentList(result);
        }
    }

    @Override
    public void requestCommentList(LiveCommentListParams liveCommentListParams) {
        request(liveCommentListParams, RequestLiveCommentListLogic.class);
    }

}
