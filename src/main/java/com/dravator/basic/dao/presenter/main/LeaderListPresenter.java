/*
 * Presenter for the leader list screen that resolves a channel type and loads leader pages,
 * alongside a news list loaded through the base request. requestFirstLeaderChannel fetches the
 * leader classification and reports the first channel's id, as an int, through handleChannelType.
 * requestLeaderList takes a type of that same int form with a page number. News replies come back
 * through handleSuccessReply tagged with RequestNewsListResultLogic's class name. The MainApi
 * calls run on the IO scheduler and call back on the Android main thread.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeaderListPresenter extends BasePresenter<LeaderWrapper.View> implements LeaderWrapper.Presenter {
    public LeaderListPresenter(Context context, LeaderWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestNewsData(NewsContentListParams params) {
        request(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P parcelable) {
        // Only the news list tag is handled; replies with any other tag make no view call.
        if (RequestNewsListResultLogic.class.getName().equals(tag)) {
            mView.handleNewsListResult((NewsContentResult) data);
        }
    }

    @Override
    public void requestFirstLeaderChannel() {
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .getLeaderClassificationJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<LeaderChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LeaderChannelListResult result) {
                        // An empty or missing list is reported as a network error, since without a
                        // first entry there is no channel type to return.
                        List<LeaderChannelBean> list = result.getList();
                        if (list == null || list.size() == 0) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        } else {
                            // Only the first channel is used, and its string id is parsed as the
                            // type. For example, "3" gives 3, while a non-numeric id such as "abc"
                            // fails parsing, prints the stack trace and leaves the default 0.
                            String id = list.get(0).getId();
                            int type = 0;
                            try {
                                type = Integer.parseInt(id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mView.handleChannelType(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void requestLeaderList(int pageNum, int type) {
        BaseListParam params = new BaseListParam();
        params.setPageNum(pageNum);
        // Leader pages hold 28 entries; the page number comes from the caller.
        params.setPageSize(28);
        HashMap queryMap = params.getMap();
        // The type is added as a string next to the paging entries from getMap; for example, type
        // 3 becomes "3".
        queryMap.put("type", type + "");
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .getLeaderList(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<LeaderListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LeaderListResult listResult) {
                        // The page result is forwarded as received, with no null or success check
                        // made here.
                        mView.handleLeaderList(listResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors for both leader requests show the network_request_error
                        // string with code 0.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
