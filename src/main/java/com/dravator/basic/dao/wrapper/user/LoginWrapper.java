/*
 * Declares the contract between a login and account screen and the object that serves it: a View
 * of result callbacks and a Presenter of request methods. Every Presenter method returns void, so
 * any outcome has to come back through the View. The View's handler parameters are the response
 * types: login result, user info, integral, site info, O2O token and others. The View is
 * parameterised with this Presenter through IBaseView, which ties the pair together. Every View
 * handler has an empty default body, so an implementer overrides only what it shows, while a
 * Presenter must implement every request.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

public interface LoginWrapper {
    /**
     * Handlers default to empty bodies, so a call to one the implementer did not override is
     * silently dropped rather than failing to compile or throwing.
     */
    interface View extends IBaseView<Presenter> {
        default void handleLoginResult(LoginResult result) {}
        default void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {}
        default void handleSendCodeResult(CommonResponse response) {}
        default void handleThirdLoginResult(ThirdLoginResult result) {}
        default void handleUserInfo(UserInfoBean userInfo) {}
        default void handleUnAuditNum(NumResponse numResponse) {}
        default void handleCommonData(ChannelListResult channelResult) {}
        default void handleSiteInfoResult(RequestSiteInfoResult requestSiteInfoResult) {}
        default void handleUnReadMessage(boolean isHaveUnReadMessage) {}
        default void handleDraftLib(UserDeptResult result) {}
        default void handleCloudEdit(Map<String, String> cloudEdit) {}
        default void handleMobileMediaPoint(boolean isGetTokenSuccess) {}
        /**
         * Boxed Boolean, unlike the primitive flags in the other handlers, so the value reaching
         * an implementation can be null and needs a check before it is unboxed.
         */
        default void handleFindByVerifyPhone(Boolean isExistPhone) {}
        default void handleHeaderData(ChannelListResult result) {}
        default void handleServiceData(ChannelListResult result) {}
        /**
         * Receives the sign-in activity response and its rule bean in one call, so both arrive
         * together.
         */
        default void handleSignInActivity(SignInActivityResponse response, ActivitySignInRuleBean f2mSignInSiteBean) {}

        default void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> result) {}

        default void handleIsO2OAdmin(O2OIsAdminResponse o2oIsAdminResponse) {}

        default void handleO2oUserInfo(O2OObjResponse o2OObjResponse) {}

        default void handleO2oToken(O2oTokenResponse o2OTokenResponse) {}

        default void handleQueryMyAccount(MyAccountResponse response) {}

        default void handleEedsEnterList(List<MeItemBean> entryBeans) {}

        default void handlePunchTheClock(CanPunchTheClockResponse response) {}
        default void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse response) {}

        /**
         * Takes the same two boolean flags that requestTranslatorStatus accepts, next to the
         * status bean.
         */
        default void handleTranslatorStatus(TranslatorStatusBean translatorStatusBean,boolean isClick,boolean isTranslateSettingJsonSetGone) {}

    }

    interface Presenter extends IBasePresenter {
        void loginByPhone(LoginParams params);
        void getPersonalIntegral(PersonalIntegralParams params);
        void sendCode(SendCodeParams params);
        void loginByCode(LoginByCodeParams params);
        void loginByThirdParty(ThirdLoginParams params);
        void getUserInfoDetail(UserInfoParams params);
        /**
         * Like most request methods below, this takes no arguments, so whatever it needs has to
         * come from the implementation's own state.
         */
        void getUnAuditNum();
        void requestCommonData();
        void requestSiteInfo();
        void getUnReadMessage();
        void requestDraftLib();
        void requestCloudEdit();
        void requestMobileMediaToken();
        void requestFindByVerifyPhone();
        void requestHeaderData();
        void requestServiceData();
        /**
         * isSite is a String, not a boolean, so callers pass its value in text form.
         */
        void getSignInActivity(String siteId,String isSite);
        /**
         * Coordinates are passed as strings, and no handler in View above takes a result for this
         * request.
         */
        void uploadReporterLocation(String lat, String lon);
        void getO2oToken(O2OBaseParams params);
        /**
         * Needs an O2oTokenResponse, as isO2oAdmin does. In this contract the only source of that
         * type is handleO2oToken, the handler for token results.
         */
        void getO2oUserInfo(O2oTokenResponse o2oTokenResponse);
        void isO2oAdmin(O2oTokenResponse o2oTokenResponse);
        void queryMyAccount(MyAccountParams params);
        void requestEedsEnterList();
        void requestPunchTheClockJson();
        void requestGovSwitchJson();
        void requestTranslatorStatus(boolean isClick,boolean isTranslateSettingJsonSetGone);

    }
}
