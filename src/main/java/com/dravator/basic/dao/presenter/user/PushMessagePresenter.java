/*
 * Loads one page of push messages through Retrofit's RemoteApi directly, with no logic class.
 * getPushList builds the query map and makes the call on the io scheduler. Results are delivered
 * on the Android main thread, bound to the view through LifecycleBinder. Successful replies go to
 * showPushMessageList. Failed replies and stream errors go to the view's handleError. The loading
 * indicator is hidden once the stream ends.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;

import java.util.HashMap;

import io.reactivex.Observer;

import app.api.RemoteApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PushMessagePresenter extends BasePresenter<PushMessageWrapper.View> implements PushMessageWrapper.Presenter {
    public PushMessagePresenter(Context context, PushMessageWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getPushList(int pageNum) {
        BaseListParam param = new BaseListParam();
        // pageNum is passed through unchecked, so the caller owns page numbering. The page size
        // below is fixed at 20 rows.
        param.setPageNum(pageNum);
        param.setPageSize(20);
        HashMap<String, String> map = param.getMap();
        // flatType goes into the same map object that is then sent, so it must be put after getMap
        // and before getPushContentList.
        map.put("flatType", "1");
        RetrofitManager.getInstance()
                .createService(RemoteApi.class)
                .getPushContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .doFinally(() -> mView.hideLoading())
                .subscribe(new Observer<PushMessageResponse>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any stream error is reported with status 0 and a localized generic
                        // message, not the exception text.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onNext(PushMessageResponse pushMessageResponse) {
                        // A reply that is not successful is reported with the server's own status
                        // and msg. On success, isNoMoreData tells the view whether paging should
                        // stop.
                        if (pushMessageResponse.isSuccess()) {
                            mView.showPushMessageList(pushMessageResponse.getList(), pushMessageResponse.isNoMoreData());
                        } else {
                            mView.handleError(false, null, pushMessageResponse.status, pushMessageResponse.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }
}
