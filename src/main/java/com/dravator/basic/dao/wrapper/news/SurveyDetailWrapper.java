/*
 * Describes a survey detail screen. The Presenter requests a survey timestamp, taking no
 * arguments, and the survey detail, taking SurveyDetailParams. The View receives a TimeStampResult
 * and a SurveyDetailResult through separate handlers. Neither interface imposes an order between
 * the two requests.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SurveyDetailWrapper {
    interface Presenter extends IBasePresenter {
        /**
         * 请求问卷时间戳
         */
        void requestSurveyTimeStamp();

        /**
         * 请求问卷详情
         *
         * @param params
         */
        void requestSurveyDetailResult(SurveyDetailParams params);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * 处理问卷时间戳
         *
         * @param timeStampResult
         */
        void handleSurveyTimeStamp(TimeStampResult timeStampResult);

        /**
         * 处理问卷详情
         *
         * @param surveyDetailResult
         */
        void handleSurveyDetailResult(SurveyDetailResult surveyDetailResult);
    }
}
