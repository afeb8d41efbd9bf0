/*
 * Adds recommended live broadcasts to a news list and sends live-booking requests.
 * requestLiveListByState fetches the live list, wraps up to three entries in one style card and
 * inserts that card into the caller's news list. It then tells the view where the card went.
 * doAdvance sends a booking change for one live item and, on success, reports the list position
 * back. Both subscriptions are composed through LifecycleBinder with both the view and the
 * fragment kept here.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.api.NewsApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class STNewsListFragmentPresenter extends BasePresenter<STNewsListFragmentWrapper.View> implements
        STNewsListFragmentWrapper.Presenter {

    /**
     * Fragment handed to LifecycleBinder together with the view for every subscription in this
     * presenter.
     */
    private Fragment mFragment;

    public STNewsListFragmentPresenter(final Context context, final STNewsListFragmentWrapper.View mView,
            Fragment fragment) {
        super(context, mView);

        this.mFragment = fragment;
    }

    /**
     * The given newsContentResult is changed in place: the live card is added to its own list, and
     * the same object is passed back to the view.
     */
    @Override
    public void requestLiveListByState(NewsContentResult newsContentResult) {

        BaseParam baseParam = new BaseParam();
        RetrofitManager.getInstance().createService(NewsApi.class)
                .getRecommendLiveList(baseParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, mFragment))
                .subscribe(new Observer<NewsContentResult2>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult2 newsContentResult2) {

                        // Stays 0 whenever no card is inserted, e.g. an empty live list, a non-200
                        // status or a null news result; the view still receives handleLiveResult
                        // in those cases.
                        int index = 0;
                        if (newsContentResult2 != null) {
                            List<LiveNewBean> list = newsContentResult2.getList();
                            if (list != null && list.size() > 0 && newsContentResult2.status == 200) {
                                List<NewsItemBean> listNewsBeans = new ArrayList<>();
                                List<LiveNewBean> subList = list;
                                // At most the first three live entries are used; with five entries
                                // only indexes 0 to 2 become card items.
                                if (list.size() > 3) {
                                    subList = list.subList(0, 3);
                                }
                                for (LiveNewBean data : subList) {
                                    NewsItemBean newItem = new NewsItemBean();
                                    newItem.setNewLiveBean(data);
                                    listNewsBeans.add(newItem);
                                }

                                NewsItemBean styleNewsItem = new NewsItemBean();
                                StyleCardBean cardBean = new StyleCardBean();
                                cardBean.setContentList(listNewsBeans);
                                styleNewsItem.setStyleCardBean(cardBean);
                                // 502 is the content type that marks this item as the live style
                                // card.
                                styleNewsItem.setContentType(502);
                                if (newsContentResult != null) {
                                    List<NewsItemBean> newsList = newsContentResult.getList();
                                    if (newsList != null) {
                                        // The live card goes after leading items of content type 22 or 23 among the first two
                                        int orinImageCount = 0;
                                        for (int i = 0, max =
                                                Math.min(newsList.size(), 2); i < max; i++) {
                                            NewsItemBean newsItemBean = newsList.get(i);
                                            if (newsItemBean.getContentType() == 22 ||
                                                    newsItemBean.getContentType() == 23) {
                                                orinImageCount++;
                                            }
                                        }
                                        // The slot is the number of type 22 or 23 items among the
                                        // first two, e.g. types 22 and 10 give 1, so the card
                                        // lands at index 1; an empty list gives index 0.
                                        index = orinImageCount;
                                        newsList.add(orinImageCount, styleNewsItem);
                                    }
                                }
                            }
                        }

                        mView.handleLiveResult(newsContentResult, index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the view gets no handleLiveResult call
                        // and the news list is left unchanged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a booking request for the live item with the given id and type; position is not sent
     * and is only passed back to the view.
     */
    @Override
    public void doAdvance(String id, int position, int type) {

        final DoAdvanceNewParams advanceNewParams = new DoAdvanceNewParams();
        advanceNewParams.setLiveId(id);
        advanceNewParams.setType(type);
        RetrofitManager.getInstance().createService(NewsApi.class)
                .setBooking(advanceNewParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(mView, mFragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceNewResult doAdvanceNewResult) {
                        // The view is told only on status 200; any other status, or an error,
                        // leaves it without a callback.
                        if (doAdvanceNewResult.status == 200) {
                            mView.handleDoAdvance(position, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void handleError(final boolean isDataEmpty, final String logicName, final int code, final String reason) {

    }
}
