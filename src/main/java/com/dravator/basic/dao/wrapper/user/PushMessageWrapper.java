/*
 * Pages through push messages: the Presenter takes a page number and the View receives a list of
 * entities together with an isLoadMore flag.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

import app.mvp.LifecycleCallbacks;

public interface PushMessageWrapper {
    interface View extends IBaseView<Presenter> {
        void showPushMessageList(List<PushMsgChildEntity> pushList, boolean isLoadMore);

        void hideLoading();
    }

    /**
     * Extends LifecycleCallbacks rather than IBasePresenter, unlike the other contracts here.
     */
    interface Presenter extends LifecycleCallbacks {
        void getPushList(int page);
    }
}
