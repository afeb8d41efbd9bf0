/*
 * Groups static hooks for login-related results, each taking a LoginWrapper view plus one or more
 * results and using none of them. No method reads or writes shared state, so the hooks can be
 * called in any order and any number of times without changing the view.
 */
package app.login;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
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
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.List;
import java.util.Map;

/**
 * No-op view callbacks for login related results.
 */
public final class LoginViewUpdates {
    /**
     * Takes the login result and leaves the view untouched; nothing here stores the user.
     */
    public static void onLoginSuccess(LoginWrapper.View view,
                                      LoginResult bean) {

    }

    /**
     * Receives a primitive boolean, so a null cannot reach it.
     */
    public static void onFlagUpdated(LoginWrapper.View view, boolean value) {

    }

    /**
     * One of three channel-list hooks with the same parameter types, along with
     * onChannelListUpdated and onChannelList; all three ignore the list.
     */
    public static void onChannelListRefreshed(LoginWrapper.View view,
                                              ChannelListResult bean) {

    }

    public static void onUserDeptLoaded(LoginWrapper.View view,
                                        UserDeptResult bean) {

    }

    public static void onUserInfo(LoginWrapper.View view,
                                  UserInfoBean bean) {

    }

    /**
     * Accepts the sign-in activity and its rules as two separate beans and uses neither.
     */
    public static void onSignInActivity(LoginWrapper.View view,
                                        SignInActivityResponse bean,
                                        ActivitySignInRuleBean bean2) {
    }

    /**
     * Primitive counterpart of onBooleanResult; a caller passing a null Boolean here throws
     * NullPointerException at the call site when unboxing.
     */
    public static void onBooleanLoaded(LoginWrapper.View view, boolean value) {

    }

    /**
     * Takes a boxed Boolean, so null is accepted and ignored like any other value.
     */
    public static void onBooleanResult(LoginWrapper.View view, Boolean value) {
    }

    public static void onSiteInfo(LoginWrapper.View view,
                                  RequestSiteInfoResult bean) {
    }

    public static void onThirdLogin(LoginWrapper.View view,
                                    ThirdLoginResult bean) {
    }

    /**
     * O2O admin, token and object results arrive through three separate hooks, none of which keep
     * the values.
     */
    public static void onO2oAdminChecked(LoginWrapper.View view,
                                         O2OIsAdminResponse bean) {
    }

    public static void onO2oToken(LoginWrapper.View view, O2oTokenResponse bean2) {
    }

    public static void onO2oObject(LoginWrapper.View view, O2OObjResponse bean) {
    }

    public static void onPersonalIntegral(LoginWrapper.View view,
                                          PersonalIntegralResponse bean) {
    }

    /**
     * Accepts any BaseResponse3 and ignores it.
     */
    public static void onBaseResponse(LoginWrapper.View view,
                                      BaseResponse3 bean) {
    }

    public static void onGovSwitch(LoginWrapper.View view,
                                   GovSwitchResponse bean) {
    }
    public static void onPunchClockStatus(LoginWrapper.View view,
                                   CanPunchTheClockResponse bean) {
    }
    public static void onMyAccount(LoginWrapper.View view,
                                   MyAccountResponse bean) {
    }
    /**
     * Raw List parameter, so lists of any element type are accepted without a cast.
     */
    public static void onListLoaded(LoginWrapper.View view, List list) {
    }

    public static void onChannelListUpdated(LoginWrapper.View view, ChannelListResult bean) {
    }

    public static void onChannelList(LoginWrapper.View view,ChannelListResult bean) {
    }

    public static void onCommonResponse(LoginWrapper.View view,CommonResponse bean) {
    }
    /**
     * Raw Map parameter, accepting any key and value types.
     */
    public static void onMapLoaded(LoginWrapper.View view, Map map) {
    }
    public static void onNumCount(LoginWrapper.View view,
                                 NumResponse bean) {
    }
    /**
     * Both flags are ignored along with the status bean, so nothing is shown whatever they hold.
     */
    public static void onTranslatorStatus(LoginWrapper.View view,
                                          TranslatorStatusBean bean,boolean needShowDialog,boolean hasPermission) {
    }

}
