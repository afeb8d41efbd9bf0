/*
 * Requests the questions for a media item and hands the result to the view when the reply carries
 * a list. Any other reply is treated as an error.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionByMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;

public class QueryQuestionByMediaPresenter extends BasePresenter<QueryQuestionByMediaWrapper.View> implements QueryQuestionByMediaWrapper.Presenter {
    public QueryQuestionByMediaPresenter(Context context, QueryQuestionByMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public void queryQuestionByMedia(QueryQuestionByMediaParams params) {
        request(params, QueryQuestionByMediaLogic.class);
    }

    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        // Failures are forwarded to the view unchanged.
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        // Replies for any other url are ignored.
        if (TextUtils.equals(url, QueryQuestionByMediaLogic.class.getName())) {
           QueryQuestionByCodeBean questionByCodeBean = (QueryQuestionByCodeBean) response;
            // Only a null list is an error; an empty list still reaches
            // handleQueryQuestionByMedia. On error, _success fills the showLoadingView slot, and
            // _responseCode and _response supply the code and message.
            if (questionByCodeBean.getList() != null) {
                mView.handleQueryQuestionByMedia(questionByCodeBean);
            } else {
                mView.handleError(response._success, url, response._responseCode, response._response);
            }
        }
    }
}
