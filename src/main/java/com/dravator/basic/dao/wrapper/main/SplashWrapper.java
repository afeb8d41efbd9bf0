/*
 * Declares the splash screen contract. A Presenter requests server subscription data with
 * CommonParams and the opening ad with no arguments, and a View takes the SplashADResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <p>Description:闪屏页接口层</p>
 *
 */

public interface SplashWrapper {

    interface Presenter extends IBasePresenter {

        /**
         * 请求取服务端订阅分类信息
         *
         */
        void requestServerSubscribe(CommonParams params);

        /**
         * 请求开屏广告
         */
        void requestAppAd();
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 开屏回调处理
         *
         * @param bean
         */
        void handleAppAd(SplashADResult bean);
    }
}
