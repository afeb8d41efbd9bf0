/*
 * Contract for the main activity's app-wide work: the presenter fetches user info, ads, config,
 * popup news and site info, records read, share, praise, visit and integral events, and calls
 * setWebStyle, openStatistic and setOpenApp. The view receives user info, a follow-list signal,
 * popup news, site info, integral results and a web style flag. Only userInfo, requestPopupsNews,
 * requestSiteInfo, addIntegral and setWebStyle have a View method for their result.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainActivityWrapper {
    interface Presenter extends IBasePresenter {

        void userInfo(UserInfoParams userInfoParams);

        void addReadCount(AddReadCountParams addReadCountParams);

        void addShareCount(AddShareCountParams addShareCountParams);

        void addPraiseCount(AddPraiseCountParams addPraiseCountParams);

        void requestAppAd(String phoneKey);

        void requestAppConfig();

        /**
         * Takes only a login flag rather than a params object, unlike userInfo.
         */
        void userLocalData(boolean isLogin);

        void addIntegral(AddIntegralParam integralParam);

        void requestPopupsNews(PopNewsParams popNewsParams, boolean clean);

        void requestSiteInfo();

        void setWebStyle();

        void addContentVisit(AddContentVisitParams contentVisitParams);

        void openStatistic();

        void setOpenApp();
    }

    interface View extends IBaseView<Presenter> {
        void handleUserInfo(UserInfoBean userInfoBean);

        /**
         * Carries no data and has no presenter request of the same name.
         */
        void handleUserFollowList();

        void handlePopNews(PopDataBean popDataBean);

        void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult);

        void handleAddIntegral(AddIntegralResponse integralResponse);

        void handleWebStyle(boolean isWebStyle);
    }
}
