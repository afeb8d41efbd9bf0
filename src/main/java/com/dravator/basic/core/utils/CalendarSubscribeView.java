/*
 * Sends a subscribe or unsubscribe request for one content item through CalendarSubscribePresenter
 * and reports the outcome through SubscribeCallback. showResult picks the request from a state
 * code: 3 unsubscribes, 2 subscribes, and any other code only shows a message. The presenter
 * answers through the handle methods, which set subscribeState to the opposite code so that
 * passing it back into showResult toggles the subscription. Only the two-argument constructor
 * creates the presenter and stores the callback. After releasePresenter, showResult must not be
 * given 2 or 3, because presenter is then null.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;

import app.user2.UserManager;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.presenter.subscribe.CalendarSubscribePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

public class CalendarSubscribeView implements CalendarSubscribeWrapper.View {
    public CalendarSubscribePresenter presenter;
    public Activity activity;
    /**
     * Stays 0 until a response arrives, then holds 3 after a subscribe and 2 after an unsubscribe.
     * These are the codes showResult needs for the next toggle.
     */
    public int subscribeState;
    public SubscribeCallback callback;
    public interface SubscribeCallback {
        void showResult(String message, int state);
        void showMessage(String message);
    }

    public CalendarSubscribeView() {
    }

    public CalendarSubscribeView(Activity activity, SubscribeCallback callback) {
        this.activity = activity;
        // The presenter is given this view, so its responses come back to handleSubscribeActivity,
        // handleUnSubscribeActivity or handleError below.
        presenter = new CalendarSubscribePresenter(activity, this);
        this.callback=callback;
    }

    /**
     * 状态 3 取消订阅，状态 2 订阅，其他状态提示活动已结束。
     */
    public void showResult(String contentId, int state) {
        if(state== 3){
            UnsubscribeActivityParams params = new UnsubscribeActivityParams();
            params.setContentId(contentId);
            // The user id is read from UserManager each time a request is built, not cached.
            params.setUserId(UserManager.getInstance().getUserId());
            presenter.requestUnSubscribeActivity(params);
        }else if(state== 2){
            SubscribeActivityParams params = new SubscribeActivityParams();
            params.setContentId(contentId);
            params.setUserId(UserManager.getInstance().getUserId());
            presenter.requestSubscribeActivity(params);
        }else{
            // Covers 0, the value subscribeState holds before any response, and every other code.
            // No request is sent; the callback only receives the message that the event has ended.
            callback.showMessage("该活动已结束，无法订阅");
        }
    }

    public void releasePresenter() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(CalendarSubscribeWrapper.Presenter presenter) {
        // The cast means only a CalendarSubscribePresenter can be set here; any other
        // implementation throws ClassCastException.
        this.presenter = ((CalendarSubscribePresenter) presenter);
    }

    @Override
    public void handleError(boolean isTimeOut, String url, int code, String message) {
        callback.showMessage(message);
    }

    @Override
    public void handleSubscribeActivity(CommonResponse response) {
        subscribeState = 3;
        // State 3 is passed back so the caller's next showResult call unsubscribes.
        callback.showResult("已加入日历",3);
    }

    @Override
    public void handleUnSubscribeActivity(CommonResponse response) {
        subscribeState = 2;
        callback.showResult("已取消加入日历",2);

    }
}
