/*
 * Contract for fetching an auth group list: getGroup takes CommonParams, and the View declares
 * handleGetGroup to receive the AuthGroupListBean, with the View typed to this Presenter through
 * IBaseView.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthGroupWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetGroup(AuthGroupListBean response);

    }

    interface Presenter extends IBasePresenter {

        void getGroup(CommonParams params);

    }

}
