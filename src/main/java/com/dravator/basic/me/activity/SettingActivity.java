/*
 * Settings screen whose toggles for push, Wi-Fi, night mode, small video and recommendations are
 * restored from PreferenceUtils in initView and written back in onCheckedChanged. Each toggle also
 * has a side effect: push is turned on or off through PushManager, night mode switches, small
 * video releases the players, and recommendation sends a request to the server. Row clicks clear
 * the cache, open other screens or the privacy page, or start logout through
 * ModifyUserInfoPresenter. Both the logout result and a logout-tagged error end in the same local
 * teardown: cookies, user info, a broadcast event, a login prompt, and finishing the screen.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NetworkUtils2;
import com.dravator.basic.core.utils.UniAppUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.RecommendSwitchParam;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import io.reactivex.disposables.Disposable;

import app.util.NightModeManager;
import nightmode.NightModeSwitcher;

import app.api.RemoteApi;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.LifecycleBinder;
import app.media.XYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.ui.widget.LoadingDialog;
import app.user2.UserManager;
import app.util.CacheUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils2;

import io.reactivex.Observer;

/**
 * Extends the raw BaseActivity and keeps its own presenter field, which is why setPresenter below
 * is empty.
 */
@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements MyToggleButton.CheckedChangeListener, ModifyUserInfoWrapper.View {
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.btn_wifi_switch)
    public MyToggleButton btn_wifi_switch;
    @BindView(R2.id.btn_push_switch)
    public MyToggleButton btn_push_switch;
    @BindView(R2.id.btn_night_switch)
    public MyToggleButton btn_night_switch;
    @BindView(R2.id.btn_small_video_switch)
    public MyToggleButton btn_small_video_switch;
    @BindView(R2.id.btn_recommend_switch)
    public MyToggleButton btn_recommend_switch;
    @BindView(R2.id.tv_clean_cache)
    public TextView tvCleanCache;
    @BindView(R2.id.btn_logout)
    public Button btn_logout;
    @BindView(R2.id.rl_recommend_switch)
    public RelativeLayout rl_recommend_switch;
    @BindView(R2.id.rl_small_video_switch)
    public RelativeLayout rl_small_video_switch;

    /**
     * Loaded in initView. pushSwitchOff is true when push is off; smallVideoSwitchOn is already
     * inverted from its stored value.
     */
    public boolean wifiSwitchOn, pushSwitchOff, smallVideoSwitchOn;

    /**
     * Created in initViews with this activity as its view, so logout results come back to
     * handleLoginOutResult or handleError.
     */
    public ModifyUserInfoPresenter modifyUserInfoPresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .inject(this);
        modifyUserInfoPresenter = new ModifyUserInfoPresenter(context, this);
        initTitleBar();
        initView();
    }

    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_setting);
        leftBtn.setVisibility(View.VISIBLE);

    }

    public final void initView() {
        // Row visibility starts from the layout defaults: the recommend row is hidden only when
        // the config says so, and the small video row is shown only when the helper reports it
        // available.
        if (AppConfig.hideRecommendSwitch()) {
            rl_recommend_switch.setVisibility(View.GONE);
        }
        if (AppConfigHelper.isAvailable()) {
            rl_small_video_switch.setVisibility(View.VISIBLE);
        }
        // Only the "on" layer colour of the five toggles follows the theme: blue for the blue
        // theme, red otherwise.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_night_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_recommend_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            btn_small_video_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            btn_wifi_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_push_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_night_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_recommend_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            btn_small_video_switch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        // The stored push and small video flags mean "switched off"
        pushSwitchOff = PreferenceUtils.getBoolean(this, "PUSH_SWITCH");
        wifiSwitchOn = PreferenceUtils.getBoolean(this, "WIFI_SWITCH");
        // Inverted read: the toggle starts checked unless true was stored.
        smallVideoSwitchOn = !PreferenceUtils.getBoolean(this, "SMALL_VIDEO_SWITCH");
        btn_push_switch.setChecked(!pushSwitchOff);
        if (wifiSwitchOn) {
            btn_wifi_switch.setChecked(true);
        } else {
            btn_wifi_switch.setChecked(false);
        }
        // The night-mode row is hidden entirely in solemn or festive mode.
        if (AppThemeInstance.getInstance().isSolemnOrFestiveMode()) {
            findViewById(R.id.rl_night_switch).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_night_switch).setVisibility(View.VISIBLE);
        }
        btn_night_switch.setChecked(NightModeManager.getInstance().isNightMode());
        // Defaults to true, so the switch shows on until the user has turned it off once.
        final boolean recommendSwitch = PreferenceUtils.getBooleanOrDefault(this, "RECOMMEND_SWITCH", true);
        btn_recommend_switch.setChecked(recommendSwitch);
        // Each toggle's checked state is set before its listener is attached, so restoring saved
        // values is not handled by onCheckedChanged as a user change.
        btn_night_switch.setOnCheckedChangeListener(this);
        btn_small_video_switch.setChecked(smallVideoSwitchOn);
        btn_small_video_switch.setOnCheckedChangeListener(this);
        btn_push_switch.setOnCheckedChangeListener(this);
        btn_wifi_switch.setOnCheckedChangeListener(this);
        btn_small_video_switch.setOnCheckedChangeListener(this);
        btn_recommend_switch.setOnCheckedChangeListener(this);
        // Shows the current cache size. The same call refreshes it after clearing.
        tvCleanCache.setText(CacheUtils.getTotalCacheSize(this));
        // The logout button appears only when the config allows it and the user id is valid. The
        // cast assumes the layout gives the button a GradientDrawable background, otherwise it
        // throws ClassCastException.
        if ((AppConfig.showLogoutEntry() || AppConfig.allowLogout()) && UserManager.getInstance().isIdValid()) {
            btn_logout.setVisibility(View.VISIBLE);
            ((GradientDrawable) btn_logout.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
        }
        // The About Us row is removed on the store channel.
        if (AppThemeInstance.getInstance().isAndroidStoreChannel(this)) {
            findViewById(R.id.rl_about_us).setVisibility(View.GONE);
        }
    }


    @Override
    public void onCheckedChanged(MyToggleButton myToggleButton, boolean isChecked) {
        // Push is stored inverted: turning it on stores false and then turns push on through
        // PushManager. For example, checked=true stores PUSH_SWITCH=false.
        if (myToggleButton.getId() == R.id.btn_push_switch) {
            PreferenceUtils.putBoolean2(this, "PUSH_SWITCH", !isChecked);
            if (isChecked) {
                PushManager.getInstance().turnOnPush(this);
            } else {
                PushManager.getInstance().turnOffPush(this);
            }
        } else if (myToggleButton.getId() == R.id.btn_wifi_switch) {
            PreferenceUtils.putBoolean2(this, "WIFI_SWITCH", isChecked);
        } else if (myToggleButton.getId() == R.id.btn_night_switch) {
            // Switches the displayed mode first, then records the new state in the manager that
            // initView reads.
            NightModeSwitcher.switchMode(this, isChecked);
            NightModeManager.getInstance().setNightMode(isChecked);
        } else if (myToggleButton.getId() == R.id.btn_small_video_switch) {
            // Turning small video off releases every player from both managers before storing
            // true, which marks it as off.
            if (!isChecked) {
                XYVideoManager.completeAndRelease();
                GSYVideoManager.releaseAllVideos();
            }
            PreferenceUtils.putBoolean2(this, "SMALL_VIDEO_SWITCH", !isChecked);
        } else if (myToggleButton.getId() == R.id.btn_recommend_switch) {
            // The preference is saved before the request and is not rolled back if the request
            // fails. The server receives 1 for on and 0 for off.
            PreferenceUtils.putBoolean2(this, "RECOMMEND_SWITCH", isChecked);
            RetrofitManager.getInstance().create(RemoteApi.class)
                    .openOrCloseRecommend("https://newsportal.example/", new RecommendSwitchParam(isChecked ? 1 : 0).getMapNotNull())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(LifecycleBinder.bindContext(context))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        }
    }


    @OnClick({R2.id.left_btn, R2.id.rl_clean_cache, R2.id.rl_about_us, R2.id.rl_broadcast_setting, R2.id.btn_logout, R2.id.rl_privacy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.rl_clean_cache) {
            // Clears the cache, shows a toast, then recomputes the size so the label reflects what
            // is left.
            CacheUtils.clearCache(this);
            ToastUtils2.show("清理完成");
            tvCleanCache.setText(CacheUtils.getTotalCacheSize(this));
        } else if (view.getId() == R.id.rl_about_us) {
            AppNavigator.navigate("/me/AboutUsActivity");
        } else if (view.getId() == R.id.rl_broadcast_setting) {
            AppNavigator.navigate("/me/BroadcastSettingActivity");
        } else if (view.getId() == R.id.btn_logout) {
            // Shows a cancelable loading dialog whose dismiss listener does nothing. The dialog is
            // closed by the teardown in handleLoginOutResult or handleError.
            LoadingDialog.showCancelableLoading(SettingActivity.this, "正在退出", true, new DialogInterface.OnDismissListener() {
                                      @Override
                                      public void onDismiss(DialogInterface dialog) {

                                      }
                                  }
            );
            modifyUserInfoPresenter.requestLoginOut();
            // Runs right after the logout request is issued, without waiting for its result.
            UniAppUtils.INSTANCE.release();
        } else if (view.getId() == R.id.rl_privacy) {
            // The reachability check is asynchronous, and its callback picks which privacy page to
            // open.
            NetworkUtils2.checkUrlReachableAsync("https://readerhub.example/html/privacyStatement.html",
                    isNetworkAvailable -> {
                        openPrivacyStatement(isNetworkAvailable);
                    });
        }
    }

    @Override
    public String getStatusBarColor() {
        // Converts the ARGB colour int to a hex string with a leading "#". For example, an opaque
        // 0xFF112233 gives "#ff112233".
        return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
    }

    private void openPrivacyStatement(boolean isNetworkAvailable) {
        // Uses the first page when the reachability check succeeded, and otherwise the fallback
        // page with a site id parameter.
        openWebPage(isNetworkAvailable ?
                "https://readerhub.example/html/privacyStatement.html" :
                "https://newsportal.example/html/privacyStatement.html?siteId=SITE_ID_PLACEHOLDER");
    }

    public final void openWebPage(String url) {
        // Opens the generic web route with a WebBean carrying the url. getHtmlTitle is set to true
        // and the given open transition is used.
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/main/url")
                .withParcelable("web_bean", new WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(activity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Adds this activity to the application's activity list only if no SettingActivity is
        // already registered, so repeated resumes add it once.
        if (!BaseApplication.instance().isContains(SettingActivity.class)) {
            BaseApplication.instance().addActivity(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    /**
     * Left empty because this class creates and keeps its own ModifyUserInfoPresenter.
     */
    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {

    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse objectCommonResponse, ModifyUserInfoParams data) {

    }


    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult data) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse objectCommonResponse) {

    }

    @Override
    public void handleError(boolean b, String tag, int errorCode, String errorMsg) {
        // Only errors tagged with LoginOutLogic's class name are handled, and others are ignored
        // without notice. A failed logout still tears down the local session exactly as a
        // successful one does.
        if (TextUtils.equals(LoginOutLogic.class.getName(), tag)) {
            LoadingDialog.dismissLoading();

            clearCookies(activity);
            UserManager.getInstance().updateUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            AppNavigator.promptLogin(activity);
            finish();
        }
    }

    @Override
    public void handleLoginOutResult(CommonResponse objectCommonResponse) {
        // Teardown order: close the dialog, clear cookies, null the user info, post
        // LoginSuccessEvent(null) so subscribers see a logged-out state, prompt login, then finish
        // this screen.
        LoadingDialog.dismissLoading();

        clearCookies(activity);
        UserManager.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        AppNavigator.promptLogin(activity);
        finish();
    }
}
