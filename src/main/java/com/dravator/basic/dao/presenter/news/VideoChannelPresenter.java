/*
 * Loads a video channel's info and its news list, and fetches batch statistics for a set of
 * content ids. Channel info and the news list go through the inherited request method with a logic
 * class, and they come back via handleSuccessReply, matched on the logic class name. The
 * statistics call instead builds a Retrofit service directly and subscribes with RxJava. Its
 * results therefore bypass handleSuccessReply, and its failures bypass handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.RequestChannelListContentLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

import app.api.NewsApi;

import io.reactivex.disposables.Disposable;

import app.channel.LifecycleBinder;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoChannelPresenter extends BasePresenter<ChannelInfoWrapper.View> implements ChannelInfoWrapper.Presenter {
    public VideoChannelPresenter(Context context, ChannelInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestChannelListContentLogic.class);
    }


    @Override
    public void handleError(boolean isBusiness, String className, int code, String s) {
        mView.handleError(isBusiness,className,code,s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // TextUtils.equals returns false when only one side is null, so a null class name matches
        // neither branch and the reply is ignored.
        if (TextUtils.equals(className, RequestChannelInfoLogic.class.getName())){
            mView.handleChannelInfo((ChannelInfoResponse) t);
        }else if (TextUtils.equals(className,RequestChannelListContentLogic.class.getName())){
            mView.handleNewsListResponse((NewsContentResult)t);
        }
    }

    @Override
    public void requestNewsProperties(String cdns) {
        // The cdns string is passed on unchanged as the content ids. getMapNotNull then supplies
        // the map handed to getStatisticsCountBatch.
        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(cdns);
        // The network call runs on the io scheduler and results arrive on the Android main thread,
        // which lets onNext call the view directly. The LifecycleBinder transformer is bound to
        // mView.
        RetrofitManager.getInstance().createService(NewsApi.class).getStatisticsCountBatch(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPropertiesResult newsPropertiesResult) {
                        // A null result is dropped without telling the view.
                        if (newsPropertiesResult != null){
                            mView.handleNewsProperties(newsPropertiesResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, and the view receives no handleError call for
                        // this request.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
