/*
 * Loads a question's detail, edits an answer, and adds or removes a praise on a question. Each
 * action passes its params to the inherited request call with one logic class. Successful replies
 * are matched by url: the detail must carry a non-empty id to reach the view, while praise replies
 * are cast and passed on directly. Failures are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;

public class QueryQuestionDetailPresenter extends BasePresenter<QueryQuestionDetailWrapper.View> implements QueryQuestionDetailWrapper.Presenter {

    public QueryQuestionDetailPresenter(Context context, QueryQuestionDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void queryQuestionDetail(QueryQuestionDetailParams params) {
        request(params, QueryQuestionDetailLogic.class);
    }

    @Override
    public void editAnswerQuestion(EditAnswerQuestionParams params) {
        request(params, EditAnswerQuestionLogic.class);
    }

    /**
     * Adding and removing praise take the same QuestionPraiseParams but reply with different
     * types: QuestionPraiseResponse for add and CommonResponse for delete.
     */
    @Override
    public void addPraise(QuestionPraiseParams params) {
        request(params, QuestionAddPraiseLogic.class);
    }

    @Override
    public void delPraise(QuestionPraiseParams params) {
        request(params, QuestionDelPraiseLogic.class);

    }

    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        // url is matched against each logic class's name. TextUtils.equals does not depend on
        // argument order, so the swapped order in this branch changes nothing.
        if (TextUtils.equals(url, QueryQuestionDetailLogic.class.getName())) {
            QueryQuestionDetailResponse questionDetailResponse = (QueryQuestionDetailResponse) response;
            // A non-empty id marks a real detail. A null or empty id sends the reply to
            // handleError, with _success in the showLoadingView slot.
            if (!TextUtils.isEmpty(questionDetailResponse.getId())) {
                mView.handleQueryQuestionDetail(questionDetailResponse);
            } else {
                mView.handleError(response._success, url, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), url)) {
            mView.handleDelPraise((CommonResponse) response);
        } else if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), url)) {
            mView.handleAddPraise((QuestionPraiseResponse) response);
        }
    }

}
