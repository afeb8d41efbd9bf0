/*
 * Links a view and presenter for one list fetch: getTranslationMsgList takes UserPhoneListParams
 * and the view receives a list of TranslationMsgListBean. The presenter extends LifecycleCallbacks
 * rather than IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

import app.mvp.LifecycleCallbacks;

public interface TranslationMsgWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTranslationMsgList(List<TranslationMsgListBean> translationMsgListBeans);
    }

    interface Presenter extends LifecycleCallbacks {
        void getTranslationMsgList(UserPhoneListParams userPhoneListParams);
    }
}
