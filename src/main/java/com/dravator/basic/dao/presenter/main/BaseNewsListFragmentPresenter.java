/*
 * Presenter shared by news-list fragments that turns the view's subscribe, praise and collect
 * actions into requests and routes each reply back to the matching view callback. Most actions
 * call the base request with a params object and a logic class. handleSuccessReply then picks the
 * view method by comparing the reply tag with those same logic class names, so media and news
 * variants of praise or collect share one callback. Praising type 501 instead goes straight
 * through NewsApi on an RxJava chain. Failures from the base flow reach the view through
 * handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import app.api.NewsApi;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The type parameter lets subclasses narrow the view to a more specific
 * BaseNewsListFragmentWrapper.View while keeping the reply dispatch here.
 */
public class BaseNewsListFragmentPresenter<V extends BaseNewsListFragmentWrapper.View> extends BasePresenter<V>
        implements BaseNewsListFragmentWrapper.Presenter {

    public BaseNewsListFragmentPresenter(Context context, V view) {
        super(context, view);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P parcelable) {
        // Tags are compared with fully qualified class names, so a reply is dispatched only if its
        // tag equals the name of a logic class used by the request methods below; an unmatched tag
        // falls through every branch and makes no view call.
        if (FollowMediaLogic.class.getName().equals(tag)) {
            // The parcelable is cast to FollowMediaParams, the params type that both
            // requestAddSubscribe and requestDelSubscribe send, so the view gets the params
            // alongside the response.
            mView.handleAddSubscribe((CommonResponse) data, (FollowMediaParams) parcelable);
        } else if (DelFollowMediaLogic.class.getName().equals(tag)) {
            mView.handleDelSubscribe((CommonResponse) data, (FollowMediaParams) parcelable);
        } else if (MediaAddPraiseLogic.class.getName().equals(tag) || NewsAddPraiseLogic.class.getName().equals(tag)) {
            NewsPraiseBean obj = (NewsPraiseBean) data;
            mView.handleAddPraise(obj);
        } else if (MediaDelPraiseLogic.class.getName().equals(tag) || NewsCancelPraiseLogic.class.getName().equals(tag)) {
            mView.handleCancelPraise((NewsPraiseBean) data);
        } else if (MediaAddCollectLogic.class.getName().equals(tag) || AddCollectLogic.class.getName().equals(tag)) {
            mView.handleAddCollect((NewsCollectBean) data);
        } else if (MediaDelCollectLogic.class.getName().equals(tag) || CancelCollectLogic.class.getName().equals(tag)) {
            mView.handleCancelCollect((NewsCollectBean) data);
        }
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    /**
     * Removal reuses MediaAddCollectParams, the same params type as adding; only the logic class
     * differs, and the same holds for mediaDelPraise with AddPraiseParams.
     */
    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // type 501 is praised through the dedicated user praise request
        if (params.getType() == 501) {
            addPraiseByUser(params);
        } else {
            request(params, NewsAddPraiseLogic.class);
        }
    }

    /**
     * cancelPraise has no type branch: every type, 501 included, goes through
     * NewsCancelPraiseLogic.
     */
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

    /**
     * Sends the praise map through NewsApi directly rather than the base request, so its reply
     * bypasses handleSuccessReply and goes to handleAddPraiseByUser with the item id taken from
     * params. The call runs on the IO scheduler and delivers on the Android main thread, where the
     * view may be touched.
     */
    private void addPraiseByUser(final NewsAddPraiseParams params) {
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .addPraiseByUser(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<NewsNRRPraiseData>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsNRRPraiseData data) {
                        // mView is checked because the reply arrives asynchronously, after
                        // addPraise has returned, and the view reference may be null by then.
                        if (mView != null) {
                            mView.handleAddPraiseByUser(data, params.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure still reaches the view, with null data and the same id, so the
                        // view can tell failure from success by the null.
                        if (mView != null) {
                            mView.handleAddPraiseByUser(null, params.getId());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
