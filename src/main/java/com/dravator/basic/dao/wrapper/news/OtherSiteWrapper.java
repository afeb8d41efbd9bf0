/*
 * Looks up information about another site. The Presenter takes an OtherSiteParams and returns
 * void, and the View declares handleOtherSiteInfo taking an OtherSiteResult. Each interface holds
 * exactly one method.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface OtherSiteWrapper {

    interface Presenter extends IBasePresenter {

        /**
         * 请求第三方站点部分信息
         *
         * @param otherSiteParams
         */
        void requestOtherSiteInfo(OtherSiteParams otherSiteParams);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 处理第三方站点信息
         *
         * @param result
         */
        void handleOtherSiteInfo(OtherSiteResult result);
    }
}
