/*
 * Drives a news detail screen. Each action method sends its params through the BasePresenter
 * request path with its own logic class. handleSuccessReply maps each reply back by logic class
 * name to the matching view callback, casting it to the response type that callback takes. Collect
 * and praise come in add and cancel pairs, and each pair shares one response type. Errors are
 * passed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;

public class NewsDetailActivityPresenter extends BasePresenter<NewsDetailActivityWrapper.View> implements NewsDetailActivityWrapper.Presenter {

    /**
     * Written by setContentType; no request or reply handler in this class reads it.
     */
    private int mContentType;

    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context, view);
    }

    /**
     * Branches are tested in order and the first matching class name wins. Names that match none
     * are ignored. Each logic class must return the response type its branch casts to.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P parcelableParams) {
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleNewsDetailResult((NewsDetailResult) baseResponse);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            mView.handleAddCollect((NewsCollectBean) baseResponse);
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            // Add and cancel collect both deliver a NewsCollectBean; only the callback chosen
            // tells them apart.
            mView.handleCancelCollect((NewsCollectBean) baseResponse);
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) baseResponse;
            mView.handleAddPraise(newsPraiseBean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            // Add and cancel praise likewise share NewsPraiseBean and differ only in the callback.
            mView.handleCancelPraise((NewsPraiseBean) baseResponse);
        } else if (GetArticlesTxtInfoLogic.class.getName().equals(logicName)) {
            mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) baseResponse);
        }
    }

    @Override
    public void handleError(boolean netError, String logicName, int errorCode, String errorMsg) {
        // Forwarded unchanged, with the logic name that failed.
        mView.handleError(netError, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams request) {
        request(request, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams request) {
        request(request, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams addCollectParams) {
        request(addCollectParams, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        // addPraise and cancelPraise take the same NewsAddPraiseParams type. The logic class alone
        // decides whether praise is added or removed.
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);

    }

    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        // Replies return under NewsCancelPraiseLogic's name and reach handleCancelPraise.
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }

    @Override
    public void setContentType(int type) {
        // Only stores the value in mContentType.
        mContentType = type;
    }
}
