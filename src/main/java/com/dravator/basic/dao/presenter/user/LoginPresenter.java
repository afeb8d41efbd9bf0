/*
 * Drives the login and personal-centre view along three paths. Some requests go to
 * BasePresenter.request with a logic class. Direct RemoteApi calls go through the call helper.
 * Helper classes such as AppConfig and SignInHelper take a callback, while ChannelUtil returns an
 * Observable. The presenter keeps no fields of its own and uses the context and mView inherited
 * from BasePresenter. The O2O calls need an order: getO2oToken comes first, since getO2oUserInfo
 * and isO2oAdmin take the O2oTokenResponse that handleO2oToken hands to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.O2OIsAdminLogic;
import com.dravator.basic.dao.logic.user.O2oTokenLogic;
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.user.ReporterUploadLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.HashMap;

import app.api.RemoteApi;
import app.channel.AppConfig;
import app.channel.ChannelUtil;
import app.channel.SignInHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the login screen and the personal centre. Requests made through a logic class are
 * answered in handleSuccessReply, routed by the logic's class name; the others call the remote API
 * directly and answer the view on the main thread. Lists with no source in this build
 * (common, header and service channels, entry list, cloud edit, punch-the-clock and politics
 * switch settings) leave the view as it is.
 */
public class LoginPresenter extends BasePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    /**
     * The context and mView used below are inherited from BasePresenter, not set here.
     */
    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
    }

    /**
     * Subscribes on the io scheduler and delivers onNext on the Android main thread, so view
     * callbacks run where views may be touched. Errors are only printed, so the view gets no
     * callback when a direct call fails.
     */
    private static <T> void call(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace);
    }

    /**
     * Builds the RemoteApi through RetrofitManager's shared instance each time it is called; this
     * presenter keeps no instance.
     */
    private RemoteApi remoteApi() {
        return RetrofitManager.getInstance().createService(RemoteApi.class);
    }

    @Override
    public void loginByPhone(LoginParams params) {
        // Its reply is matched in handleSuccessReply by LoginLogic's name and shares the
        // handleLoginResult branch with LoginByCodeLogic.
        request(params, LoginLogic.class);
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams params) {
        request(params, PersonalIntegralLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        // A successful send reaches the view as a plain CommonResponse.
        request(params, SendCodeLogic.class);
    }

    @Override
    public void loginByCode(LoginByCodeParams params) {
        request(params, LoginByCodeLogic.class);
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams params) {
        request(params, ThirdLoginLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    @Override
    public void getUnAuditNum() {
        // The response is passed to the view unfiltered, whether or not it reports success.
        call(remoteApi().getUnAuditNum(new BaseParam().getMap()), response -> mView.handleUnAuditNum(response));
    }

    @Override
    public void requestCommonData() {
    }

    @Override
    public void requestSiteInfo() {
        // The result goes to the view inside the callback; the callback's null return carries no
        // data.
        AppConfig.loadSiteInfo(context, result -> {
            mView.handleSiteInfoResult(result);
            return null;
        });
    }

    @Override
    public void getUnReadMessage() {
        // Reports true only when the reply is a success and its data is Boolean.TRUE. Null or
        // false data, or a failed reply, gives false.
        call(remoteApi().getUnReadMessage(new BaseParam().getMap()),
                response -> mView.handleUnReadMessage(response.isSuccess() && Boolean.TRUE.equals(response.getData())));
    }

    @Override
    public void requestDraftLib() {
        // Unlike the other direct calls, this one also passes RetrofitManager's base URL to the
        // API method.
        call(remoteApi().getDraftLibCurrentUser(RetrofitManager.getBaseUrl(), new BaseParam().getMap()),
                result -> mView.handleDraftLib(result));
    }

    @Override
    public void requestCloudEdit() {
    }

    /**
     * Gets a media platform token, then asks the platform whether it has points to show.
     */
    @Override
    public void requestMobileMediaToken() {
        // Two calls in sequence: flatMap starts the point request only after the token request
        // emits. An error in either call ends the chain at the error printer without telling the
        // view. The view gets true only for a successful point reply whose isShow equals 1; any
        // other number gives false.
        call(remoteApi().getMobileMediaToken(new BaseParam().getMap())
                        .flatMap(token -> {
                            HashMap<String, String> headers = new HashMap<>();
                            // A null token is sent as an empty header value rather than left out.
                            headers.put("token", token.getToken() == null ? "" : token.getToken());
                            return remoteApi().getPointShow(headers);
                        }),
                point -> mView.handleMobileMediaPoint(point.isSuccess() && point.getIsShow() == 1));
    }

    @Override
    public void requestFindByVerifyPhone() {
        // Gives true only when data is present and its getVerifyed value is Boolean.TRUE; null
        // data or a null flag counts as false.
        call(ChannelUtil.fetchVerifyPhone(new BaseParam().getMap()),
                response -> mView.handleFindByVerifyPhone(response.getData() != null
                        && Boolean.TRUE.equals(response.getData().getVerifyed())));
    }

    @Override
    public void requestHeaderData() {
    }

    @Override
    public void requestServiceData() {
    }

    @Override
    public void getSignInActivity(String siteId, String isSite) {
        // Both the response and the rule the helper passes back go to the view as they are.
        SignInHelper.fetchRules(context, siteId, isSite, (response, rule) -> mView.handleSignInActivity(response, rule));
    }

    @Override
    public void uploadReporterLocation(String lat, String lon) {
        // Latitude and longitude are sent as the strings given, with no parsing or range check. No
        // branch in handleSuccessReply matches ReporterUploadLogic, so a successful upload
        // produces no view callback.
        ReporterUploadParams params = new ReporterUploadParams();
        params.setLatitude(lat);
        params.setLongitude(lon);
        request(params, ReporterUploadLogic.class);
    }

    @Override
    public void getO2oToken(O2OBaseParams params) {
        // Call this first: its reply reaches handleO2oToken, and that O2oTokenResponse is the
        // input getO2oUserInfo and isO2oAdmin need.
        request(params, O2oTokenLogic.class);
    }

    @Override
    public void getO2oUserInfo(O2oTokenResponse o2oTokenResponse) {
        // The token response itself is sent as the request parameters.
        request(o2oTokenResponse, O2oUserInfoLogic.class);
    }

    @Override
    public void isO2oAdmin(O2oTokenResponse o2oTokenResponse) {
        request(o2oTokenResponse, O2OIsAdminLogic.class);
    }

    @Override
    public void queryMyAccount(MyAccountParams params) {
        request(params, QueryMyAccountLogic.class);
    }

    @Override
    public void requestEedsEnterList() {
    }

    @Override
    public void requestPunchTheClockJson() {
    }

    @Override
    public void requestGovSwitchJson() {
    }

    @Override
    public void requestTranslatorStatus(boolean isClick, boolean isTranslateSettingJsonSetGone) {
        // A reply with a null obj is dropped without any view callback; both flags are passed
        // through unchanged for the view to act on.
        call(remoteApi().checkInterpreterStatus(new BaseParam().getMap()), response -> {
            if (response.getObj() != null) {
                mView.handleTranslatorStatus(response.getObj(), isClick, isTranslateSettingJsonSetGone);
            }
        });
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // Forwards all four values unchanged; this presenter adds no handling of its own.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
        // Each branch casts the response to the type its logic returns, so a logic replying with
        // another type throws ClassCastException here. Login by password and login by code share
        // one view method. A name with no branch, ReporterUploadLogic among them, is ignored.
        if (LoginLogic.class.getName().equals(logicName) || LoginByCodeLogic.class.getName().equals(logicName)) {
            mView.handleLoginResult((LoginResult) response);
        } else if (PersonalIntegralLogic.class.getName().equals(logicName)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (SendCodeLogic.class.getName().equals(logicName)) {
            mView.handleSendCodeResult((CommonResponse) response);
        } else if (ThirdLoginLogic.class.getName().equals(logicName)) {
            mView.handleThirdLoginResult((ThirdLoginResult) response);
        } else if (UserInfoLogic.class.getName().equals(logicName)) {
            mView.handleUserInfo((UserInfoBean) response);
        } else if (O2oTokenLogic.class.getName().equals(logicName)) {
            mView.handleO2oToken((O2oTokenResponse) response);
        } else if (O2oUserInfoLogic.class.getName().equals(logicName)) {
            mView.handleO2oUserInfo((O2OObjResponse) response);
        } else if (O2OIsAdminLogic.class.getName().equals(logicName)) {
            mView.handleIsO2OAdmin((O2OIsAdminResponse) response);
        } else if (QueryMyAccountLogic.class.getName().equals(logicName)) {
            mView.handleQueryMyAccount((MyAccountResponse) response);
        }
    }
}
