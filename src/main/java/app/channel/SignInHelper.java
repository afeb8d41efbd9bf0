/*
 * Helpers for the sign-in activity page. buildUrl forms the H5 page address. fetchRules loads
 * activity details from the API and the rule from a static JSON file in one combined request.
 */
package app.channel;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;

import app.api.RemoteApi;
import app.core.ApiConstants;
import app.user2.UserManager;
import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 签到活动：读取活动详情与签到规则，拼签到页地址。
 */
public class SignInHelper {

    /** 规则里的签到类型：连续签到 / 累计签到（可补签） */
    public static final int SCENE_SIGN = 1;
    public static final int SCENE_REPAIR = 2;
    /** 规则里表示连续签到有奖励的取值 */
    public static final int currentScene = 1;
    /** 活动详情 currentSign 的取值：本期已签到 */
    public static final int sceneMode = 1;

    /**
     * 签到页地址；signed 为 1 表示本期已签到
     */
    public static String buildUrl(int signed, String activityId) {
        // buildUrl(1, "42") gives the H5 base followed by
        // h5/signin/index.html?activityId=42&signed=1. The id is appended as given.
        return ApiConstants.INSTANCE.getH5Url() + "h5/signin/index.html?activityId=" + activityId + "&signed=" + signed;
    }

    /**
     * 同时读取活动详情和规则，在主线程回调；失败时两者都为 null
     */
    public static void fetchRules(Context context, String activityId, String ruleId,
                                  BiConsumer<SignInActivityResponse, ActivitySignInRuleBean> callback) {
        // The activity request carries the stored user token. The rule is read from the static
        // host at json/sign/ followed by the rule id and .json.
        RemoteApi api = RetrofitManager.getInstance().createService(RemoteApi.class);
        String base = RetrofitManager.getBaseUrl();
        Observable<SignInActivityResponse> activity = api.getSignInActivity(
                base + "signapi/api/sign/getActivity", UserManager.getInstance().getStoredToken(), activityId);
        Observable<ActivitySignInRuleBean> rule = api.getSignInRuleList(
                RetrofitManager.getStaticUrl() + "json/sign/" + ruleId + ".json");
        // zip pairs the first value of each source, so the callback runs once with both results.
        // An error from either source cancels the other request.
        Observable.zip(activity, rule, (a, r) -> new Object[]{a, r})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> callback.accept((SignInActivityResponse) pair[0], (ActivitySignInRuleBean) pair[1]),
                        throwable -> callback.accept(null, null));
    }
}
