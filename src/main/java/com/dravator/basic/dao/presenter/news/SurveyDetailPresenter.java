/*
 * Loads a survey's detail and a timestamp for the survey view. Instead of a success-only hook, it
 * overrides handleReply and checks each reply itself. A result that is not a BaseResponse is
 * ignored. A reply whose _success is false is reported as a failure with the raw response code and
 * text. A successful reply is handed on only when its status is 200; any other status becomes an
 * error with the server's message.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.logic.news.RequestSurveyTimeStampLogic;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;

import dialog.ApiResult;

public class SurveyDetailPresenter extends BasePresenter<SurveyDetailWrapper.View> implements SurveyDetailWrapper.Presenter {
    public SurveyDetailPresenter(Context mContext, SurveyDetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String logicName, T result, P p) {
        // Results that are not a BaseResponse, or that come from a logic other than the two below,
        // produce no view call at all.
        if (result instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) result;
            if (RequestSurveyDetailLogic.class.getName().equals(logicName)) {
                // With _success true, the body's status decides the outcome. For example, status
                // 200 yields handleSurveyDetailResult, while status 404 reaches handleError with
                // isHttpPostFail true, status 404 and the response's msg.
                if (response._success) {
                    int responseCode = response.status;
                    if (responseCode == 200) {
                        mView.handleSurveyDetailResult((SurveyDetailResult) response);
                    } else if (responseCode == 500 || responseCode == 404) {
                        mView.handleError(true, logicName, responseCode, response.msg);
                    } else {
                        mView.handleError(true, logicName, responseCode, response.msg);
                    }
                } else {
                    // When _success is false, the error carries isHttpPostFail false, the raw
                    // _responseCode and the _response text in place of status and msg.
                    mView.handleError(false, logicName, response._responseCode, response._response);
                }
            } else if (RequestSurveyTimeStampLogic.class.getName().equals(logicName)) {
                if (response._success) {
                    int responseCode = response.status;
                    if (responseCode == 200) {
                        // Only status 200 produces a TimeStampResult for the view; every other
                        // status goes to handleError with isHttpPostFail true.
                        mView.handleSurveyTimeStamp((TimeStampResult) response);
                    } else {
                        mView.handleError(true, logicName, responseCode, response.msg);
                    }
                } else {
                    mView.handleError(false, logicName, response._responseCode, response._response);
                }
            }
        }
    }

    @Override
    public void requestSurveyDetailResult(SurveyDetailParams params) {
        request(params, RequestSurveyDetailLogic.class);
    }

    @Override
    public void requestSurveyTimeStamp() {
        // The timestamp request takes no params, so it uses the request overload that takes only
        // the logic class.
        request(RequestSurveyTimeStampLogic.class);
    }
}
