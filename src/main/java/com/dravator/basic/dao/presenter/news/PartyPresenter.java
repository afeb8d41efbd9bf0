/*
 * Requests news properties and a recommended news list for a party view and routes each reply to
 * its view callback by logic name. The constructor replaces the inherited view with a dynamic
 * proxy that holds the real view only through a WeakReference. Because of this, replies that
 * arrive after the view has been garbage-collected are dropped instead of reaching it.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.PartyRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.PartyWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

public class PartyPresenter extends BasePresenter<PartyWrapper.View> implements PartyWrapper.Presenter {
    private WeakReference<PartyWrapper.View> mWeakReferenceView;


    public PartyPresenter(Context mContext, PartyWrapper.View mView) {
        super(mContext, mView);
        // The strong reference is given to the super constructor first. After that, mView is
        // overwritten with the proxy, so later calls through mView reach the view only while the
        // weak reference still holds it.
        mWeakReferenceView = new WeakReference<>(mView);
        // Route view calls through a proxy so a collected view is silently skipped
        this.mView = (PartyWrapper.View) Proxy.newProxyInstance(mView.getClass().getClassLoader(), mView.getClass().getInterfaces(),
                (proxy, method, args) -> {
                    // When the view has been collected, the call is skipped and null is returned,
                    // whatever the method is.
                    if (null == mWeakReferenceView || null == mWeakReferenceView.get()) {
                        return null;
                    }
                    return method.invoke(mWeakReferenceView.get(), args);
                });
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        if (RequestNewsPropertiesLogic.class.getName().equals(logicName)) {
            mView.handleNewsPropertiesResult((NewsPropertiesResult) response);
        } else if (PartyRecommNewsLogic.class.getName().equals(logicName)) {
            // The first argument is true only when the originating NewsRecommParams carried
            // max_behot_time equal to the exact string "0"; null or "00" gives false. The reply's
            // list is passed on, not the whole NewsContentResult. This branch needs p to be the
            // NewsRecommParams object for that reply.
            mView.handleNewsRecommResult("0".equals(((NewsRecommParams) p).getMax_behot_time()), ((NewsContentResult) response).getList());
        }
    }

    @Override
    public void requestNewsPropertiesResult(NewsPropertiesParams params) {
        request(params, RequestNewsPropertiesLogic.class);
    }

    @Override
    public void requestNewsRecommResult(NewsRecommParams params) {
        request(params, PartyRecommNewsLogic.class);
    }


}
