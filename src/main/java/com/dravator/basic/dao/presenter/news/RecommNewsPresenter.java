/*
 * Drives a recommended-news screen. It issues requests for the banner, the recommended list,
 * recommended data, top news, style cards, live programs, the news version, and follow or unfollow
 * of media. Each public method pairs its params with one logic class through the inherited request
 * method. handleSuccessReply matches the reply's logic name against those classes and casts the
 * response to the type the view callback expects. Every error is forwarded to the view's
 * handleError unchanged. No call order is enforced, and each reply is handled on its own.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.main.NewsVersionLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsStyleCardLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsDataLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestTopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.RecommNewsWrapper;

public class RecommNewsPresenter extends BasePresenter<RecommNewsWrapper.View> implements RecommNewsWrapper.Presenter {

    public RecommNewsPresenter(Context mContext, RecommNewsWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        // Follow and unfollow replies pass the originating FollowMediaParams to the view next to
        // the CommonResponse, so the view can tell which media the reply concerns. This relies on
        // p being those params.
        if (FollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) p);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) p);
        } else if (RequestBannerResultLogic.class.getName().equals(logicName)) {
            // Banner, recommended news, recommended data, top news and style cards all produce a
            // NewsContentResult. Only the logic name decides which of the five handlers receives
            // it, so adding a branch means keying it on a new logic class.
            mView.handleBannerResult((NewsContentResult) response);
        } else if (RequestRecommNewsLogic.class.getName().equals(logicName)) {
            mView.handleRecommNewsResult((NewsContentResult) response);
        } else if (NewsLiveProgramLogic.class.getName().equals(logicName)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (NewsVersionLogic.class.getName().equals(logicName)) {
            mView.handleNewsVersionResult((NewsVersionResponse) response);
        } else if (RequestRecommNewsDataLogic.class.getName().equals(logicName)) {
            mView.handleRecommDataResult((NewsContentResult) response);
        } else if (RequestTopNewsLogic.class.getName().equals(logicName)) {
            mView.handleTopDataResult((NewsContentResult) response);
        } else if (RequestNewsStyleCardLogic.class.getName().equals(logicName)) {
            mView.handleStyleCardResult((NewsContentResult) response);
        }
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        request(params, RequestBannerResultLogic.class);
    }

    @Override
    public void requestRecommNewsResult(RecommNewsParams params) {
        // Uses the same RecommNewsParams type as requestTopNewsResult but a different logic, so
        // its reply goes to handleRecommNewsResult and not to handleTopDataResult.
        request(params, RequestRecommNewsLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestNewsVersion(NewsVersionParams params) {
        request(params, NewsVersionLogic.class);
    }

    @Override
    public void requestRecommNewsDataResult(GetNewsRecommmentDataParams params) {
        request(params, RequestRecommNewsDataLogic.class);
    }

    @Override
    public void requestTopNewsResult(RecommNewsParams params) {
        // Shares its params type with requestRecommNewsResult; only RequestTopNewsLogic routes the
        // reply to handleTopDataResult.
        request(params, RequestTopNewsLogic.class);
    }

    @Override
    public void requestStyleCardResult(NewsStyleCardParams params) {
        request(params, RequestNewsStyleCardLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        // The reply comes back with these same params through handleAddFollowSubscribe, and an
        // unfollow comes back through handleCancelFollowSubscribe.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
