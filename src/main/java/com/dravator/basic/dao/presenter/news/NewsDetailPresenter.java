/*
 * Connects the news detail screen to its backend calls. Each public request method passes its
 * params to the inherited request method along with the logic class that should serve them.
 * handleSuccessReply later sends each reply to the matching view callback by comparing the logic
 * name against those class names. Failures from any of these calls go to the view's handleError
 * unchanged. The calls cover the article itself, related recommendations, praise, collecting,
 * following media, and a background HTML hand-off in requestHtml.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import uar.SignInDataHandler;

import app.json.JsonUtils;

public class NewsDetailPresenter extends BasePresenter<DetailWrapper.View> implements DetailWrapper.Presenter {

    private int mContentType;

    public NewsDetailPresenter(Context mContext, DetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        // The failure is forwarded with its flag, logic name, status and message intact, so the
        // view must use logicName to tell which of the eight request kinds failed.
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        // Every branch compares logicName with a logic's fully qualified class name and casts the
        // reply to that logic's result type. A name that matches no branch falls through, and no
        // view method is called. The p argument is not read here.
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            // Adding and cancelling a collect both yield a NewsCollectBean, so only the logic name
            // decides whether handleAddCollect or handleCancelCollect receives it.
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (GetRelatedRecomListLogic.class.getName().equals(logicName)) {
            mView.handleRelatedContent((NewsContentResult) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            // Adding and cancelling praise share the NewsPraiseBean type and are told apart only
            // by the logic name.
            final NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
            mView.handleAddPraise(newsPraiseBean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (FollowMediaLogic.class.getName().equals(logicName)) {
            // Follow and unfollow replies arrive as a plain CommonResponse; the params that
            // started them are not forwarded to the view.
            mView.handleFollowMedia((CommonResponse) response);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleDelMedia((CommonResponse) response);
        }
    }

    @Override
    public void setContentType(int contentType) {
        this.mContentType = contentType;
    }

    @Override
    public void requestHtml(final String html) {
        // Each call starts its own Thread and returns at once, so repeated calls run concurrently
        // and nothing here waits for them to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SignInDataHandler handler = SignInDataHandler.getInstance();
                // The singleton handler is fetched before the builder runs, and its getResult is
                // read only after execute returns, so the parse sees whatever this run left there.
                new SignInDataHandler.Builder().html(html).execute();
                UarBaseResponse tagInfo = JsonUtils.fromJson(handler.getResult(), UarBaseResponse.class);
            }
        }).start();
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // The reply comes back through handleSuccessReply as a NewsDetailResult and reaches the
        // view via handleNewsDetailResult.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        // The related-list request is sent only when the application's isContains check is false
        // for "TCAudienceActivity"; otherwise no request goes out and handleRelatedContent is
        // never called for this attempt.
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            request(params, GetRelatedRecomListLogic.class);
        }
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
