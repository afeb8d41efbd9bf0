/*
 * Shows a routed "me" screen with a user header (name, avatar and real-name verification state)
 * and three channel lists, each loaded by a fixed channel code. It acts as the view side of
 * LoginWrapper: initData creates or injects the presenter, and initWidget starts the channel
 * loads. onResume calls the throttled refreshUserView. updateUserView redraws the header from
 * UserManager and asks the presenter for fresh details. The reply arrives in handleUserInfo, which
 * stores it in UserManager and calls refreshUserView again; the lastUpdateTime timestamp stops
 * that reply from looping straight back into another fetch. EventBus events and errors force
 * redraws, and onDestroy releases the presenter.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ECardUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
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
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.channel.ChannelUtil;
import app.statistic.ModuleRegistry;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ChannelCenterCardAdapter;
import app.ui.adapter.ChannelHeaderAdapter;
import app.user2.UserManager;
import app.util.GlideImageLoader;

import router.RouterManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is registered under this ARouter path, so it can be obtained by path as well as
 * through newInstance.
 */
@Route(path = "/me/meStyleWDXCFragment")
public class MeStyleWDXCFragment extends BaseFragment implements LoginWrapper.View {


    /**
     * ButterKnife fills these fields from the layout's R2 ids. They stay null until binding, and
     * updateUserView and the channel callbacks write to them directly.
     */
    @BindView(R2.id.iv_user_logo)
    public ImageView ivUserLogo;
    @BindView(R2.id.tv_username)
    public TextView tvUsername;

    @BindView(R2.id.tvMyVerifyState)
    public TextView tvMyVerifyState;
    @BindView(R2.id.tvMyVerifyGo)
    public TextView tvMyVerifyGo;
    @BindView(R2.id.ll_card)
    public LinearLayout llCard;
    @BindView(R2.id.rv_card)
    public RecyclerView rvCard;
    @BindView(R2.id.rv_common)
    public RecyclerView rvCommon;
    @BindView(R2.id.ll_more)
    public LinearLayout llMore;
    @BindView(R2.id.rv_more)
    public RecyclerView rvMore;

    /**
     * Set by setPresenter, by router injection, or by the fallback in initPresenter, and nulled in
     * onDestroy. fetchUserInfo dereferences it without a check.
     */
    public LoginWrapper.Presenter presenter;


    /**
     * Time of the last logged-in redraw, in milliseconds. Because it starts at 0, the first
     * throttled call always passes: the current time minus 0 is far above 10000.
     */
    public long lastUpdateTime = 0;

    public static MeStyleWDXCFragment newInstance() {
        return new MeStyleWDXCFragment();
    }

    /**
     * Builds the request from the id alone. The result comes back asynchronously through
     * handleUserInfo on success, or through handleError tagged with UserInfoLogic on failure.
     */
    public final void fetchUserInfo(String userId) {
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        presenter.getUserInfoDetail(params);
    }

    /**
     * This is the throttled entry point, used by onResume and handleUserInfo.
     */
    public final void refreshUserView() {
        updateUserView(true); // 传入标志位来节流
    }

    /**
     * With refresh true, a logged-in redraw is skipped if less than 10000 ms have passed since
     * lastUpdateTime. For example, onResume at t=0 draws and fetches, and a reply at t=800 gives
     * 800 < 10000, so it returns without drawing. With refresh false, the method always draws,
     * restamps the time and fetches.
     */
    public final void updateUserView(boolean refresh) {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // A missing user or an empty id counts as logged out. This branch shows the login prompt
        // and the default avatar, hides both verify labels, and leaves lastUpdateTime untouched.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            tvMyVerifyState.setVisibility(View.GONE);
            tvMyVerifyGo.setVisibility(View.GONE);
            tvUsername.setText(getResources().getString(R.string.me_login_register));
            ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
        } else {
            // 只有在刷新标志为false或上一次更新已过去10s，才进行刷新
            if (refresh && (System.currentTimeMillis() - lastUpdateTime < 10000)) {
                return; // 如果10秒内调用，直接返回不做任何操作
            }
            lastUpdateTime = System.currentTimeMillis(); // 更新上次刷新的时间戳

            tvUsername.setText(userInfo.getUsername());
            if (TextUtils.isEmpty(userInfo.getHeadimg())) {
                GlideImageLoader.clearImage(activity, ivUserLogo);
                ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
            } else {
                // The numeric first argument is passed through as is. Both the placeholder and the
                // error image are the default avatar.
                GlideImageLoader.displayWithSize(3, getContext(), ivUserLogo, userInfo.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
            }
            tvMyVerifyState.setVisibility(View.VISIBLE);
            tvMyVerifyGo.setVisibility(View.VISIBLE);
            // Only a verifyState of 0 shows the unverified texts. Every other value shows the
            // verified texts and the badge.
            if (userInfo.getVerifyState() == 0) {
                tvMyVerifyState.setText("未实名");
                tvMyVerifyGo.setText("去实名");
                // The drawables are cleared here so a badge set by an earlier verified draw does
                // not remain.
                tvMyVerifyState.setCompoundDrawables(null, null, null, null);
            } else {
                tvMyVerifyState.setText("已实名");
                tvMyVerifyGo.setText("实名信息");
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_me_center_verified);
                if (null != drawable) {
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                    // set to the drawable's intrinsic size first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvMyVerifyState.setCompoundDrawables(drawable, null, null, null);
                }

            }
            // Every logged-in redraw ends with a fetch. The reply's refreshUserView usually falls
            // inside the 10 s window stamped just above, which is what stops a second round.
            fetchUserInfo(userInfo.getId());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the presenter that fetchUserInfo depends on.
        super.initData(savedInstanceState);
        initPresenter();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Starts the three channel requests and moves the avatar below the status bar.
        super.initWidget(savedInstanceState);
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_wdxc;
    }

    @Override
    public void handleError(boolean isService, String method, int errCode, String errMsg) {
        if (method.equals(UserInfoLogic.class.getName())) {
            updateUserView(false);
        }
    }


    @Override
    public void handleThirdLoginResult(ThirdLoginResult loginResult) {
        // Only a successful third-party login triggers a detail fetch for the returned user id.
        if (loginResult._success) {
            String userId = loginResult.getUser().getId();
            fetchUserInfo(userId);
        }
    }

    @Override
    public void handleLoginResult(LoginResult loginResult) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse body) {

    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        UserManager.getInstance().updateUserInfo(userInfoBean);
        refreshUserView();
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // The e-card data is reloaded on login only; the user header is not redrawn here.
        ECardUtils.INSTANCE.loadECard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInf(ModifyUserInfoEvent event) {
        updateUserView(false);
    }

    /**
     * As a sticky subscriber, this receives the most recently posted ECardData when it registers.
     * The body does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshECardData(ECardData data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        if (!TextUtils.isEmpty(event.getUserId())) {
            fetchUserInfo(event.getUserId());
        }
    }


    /**
     * The annotation needs the constant R2 ids, but the body compares against R.id. The R.id
     * values in a library module are not constants, so an if/else chain is used instead of a
     * switch.
     */
    @SuppressLint("InvalidR2Usage")
    @OnClick({R2.id.iv_user_logo, R2.id.tvMyVerifyGo, R2.id.tv_apply, R2.id.tv_setting, R2.id.tv_modify, R2.id.tv_username})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_modify) {
            if (UserManager.getInstance().isIdValid()) {
                AppNavigator.navigate("/me/ModifyInfoActivity");
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (id == R.id.tv_apply) {
            if (UserManager.getInstance().isIdValid()) {
                // Login is checked twice before this navigation: once by isIdValid here and again
                // by navigateIfLoggedIn.
                AppNavigator.navigateIfLoggedIn("/mc/activity/RegisterCertificationActivity");
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (id == R.id.tv_setting) {
            // Settings and the verify page (below) open without any login check.
            AppNavigator.navigate("/me/activity/SettingActivity");
        } else if (id == R.id.iv_user_logo || id == R.id.tv_username) {
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(activity);
            } else {
                AppNavigator.navigate("/me/ModifyInfoActivity");
            }
        } else if (id == R.id.tvMyVerifyGo) {
            AppNavigator.navigate("/xuancheng/VerifyActivity");
        }
    }


    /**
     * The router may inject a presenter. A new LoginPresenter is created only if none arrived,
     * whether from injection or from an earlier setPresenter.
     */
    public final void initPresenter() {
        RouterManager.getInstance().inject(this);
        if (null == presenter) {
            presenter = new LoginPresenter(getContext(), this);
        }
        ECardUtils.INSTANCE.loadECard();
    }


    /**
     * Loads the card channel list. The whole llCard section is hidden when the list is null or
     * empty, or when the fragment has lost its context by the time the reply arrives.
     */
    public final void loadCardChannels() {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("xinhua_center_son3_temp");
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelCallback() {

            @Override

            public void onChannelsLoaded(ChannelListResult result) {
                List<ChannelBean> channels = result.getList();
                if (channels == null || channels.isEmpty() || context == null) {
                    llCard.setVisibility(View.GONE);
                    return;
                }
                llCard.setVisibility(View.VISIBLE);
                BaseQuickMultiAdapter adapter = new ChannelCenterCardAdapter(context, channels);
                // The adapter hands back untyped items, which are cast to ChannelBean. This holds
                // because the adapter was built from a ChannelBean list.
                adapter.setItemClickListener((position, item, view) -> {
                    ChannelBean channelBean = (ChannelBean) item;
                    AppNavigator.openChannel(view.getContext(), channelBean);
                });
                rvCard.setAdapter(adapter);
            }
        });
    }


    public final void loadCommonChannels() {
        // The layout manager is set before the request so the list can lay out as soon as the
        // adapter arrives.
        rvCommon.setLayoutManager(new LinearLayoutManager(context));
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("xinhua_center_son1_temp");
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {
                // Unlike the other two loads, this one hides nothing. An empty or null list is
                // still wrapped and handed to a new adapter.
                if (context == null) {
                    return;
                }
                List<ChannelBean> serviceList = result.getList();
                ChannelHeaderAdapter adapter = new ChannelHeaderAdapter(context);
                rvCommon.setAdapter(adapter);
                ChannelHeaderData channelHeaderData =
                        new ChannelHeaderData(20011, serviceList);
                adapter.addOrUpdate(channelHeaderData);
            }
        });
    }

    // 其它部分，xinhua_center_son2_temp 为channelCode
    public final void loadMoreChannels() {
        // Works the same way as loadCardChannels, but uses its own code and fills llMore and
        // rvMore.
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("xinhua_center_son2_temp");
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {

                List<ChannelBean> channels = result.getList();
                if (channels == null || channels.isEmpty() || context == null) {
                    llMore.setVisibility(View.GONE);
                    return;
                }
                llMore.setVisibility(View.VISIBLE);
                BaseQuickMultiAdapter adapter = new ChannelCenterCardAdapter(context, channels);
                adapter.setItemClickListener((position, item, view) -> {
                    ChannelBean channelBean = (ChannelBean) item;


                    AppNavigator.openChannel(view.getContext(), channelBean);

                });
                rvMore.setAdapter(adapter);
            }
        });
    }

    public final void setupContent() {
        // The three requests run independently, and their callbacks may arrive in any order. Each
        // one touches only its own views, so the order does not matter.
        loadCommonChannels();
        loadMoreChannels();
        loadCardChannels();

        // The cast requires the avatar's parent to be a ConstraintLayout. The margin is the status
        // bar height plus 10 dp; for example, a 72 px bar at density 3 gives 72 + 30 = 102 px.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivUserLogo.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(10f);
        ivUserLogo.setLayoutParams(lp);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // Only RELOAD_USER_UI triggers the unthrottled redraw; other MediaCheckEvent types are
        // ignored.
        if (event.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserView(false);
        }
    }

    /**
     * This and the other pass-through overrides below simply call the LoginWrapper.View default,
     * so they behave as if they were not overridden.
     */
    @Override
    public void handleHeaderData(ChannelListResult listResult) {
        LoginWrapper.View.super.handleHeaderData(listResult);
    }


    @Override
    public void handleEedsEnterList(List channelCodes) {
        LoginWrapper.View.super.handleEedsEnterList(channelCodes);
    }

    @Override
    public void handleMobileMediaPoint(boolean isMedia) {
        LoginWrapper.View.super.handleMobileMediaPoint(isMedia);
    }

    @Override
    public void handleCloudEdit(Map cloudEditInfo) {
        LoginWrapper.View.super.handleCloudEdit(cloudEditInfo);
    }


    /**
     * Integral, account, O2O, phone and site-info replies have empty bodies, so they change
     * nothing on this screen.
     */
    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse body) {
    }

    @Override
    public void handleDraftLib(UserDeptResult userDeptResult) {
        LoginWrapper.View.super.handleDraftLib(userDeptResult);
    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse body) {
    }


    @Override
    public void handleSignInActivity(SignInActivityResponse body, ActivitySignInRuleBean result) {
        LoginWrapper.View.super.handleSignInActivity(body, result);
    }

    @Override
    public void handleServiceData(ChannelListResult listResult) {
        LoginWrapper.View.super.handleServiceData(listResult);
    }

    @Override
    public void handleCommonData(ChannelListResult listResult) {
        LoginWrapper.View.super.handleCommonData(listResult);
    }


    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> result) {

    }

    @Override
    public void handlePunchTheClock(CanPunchTheClockResponse response) {
        LoginWrapper.View.super.handlePunchTheClock(response);
    }

    @Override
    public void handleUnReadMessage(boolean isUnRead) {
        LoginWrapper.View.super.handleUnReadMessage(isUnRead);
    }

    @Override
    public void handleUnAuditNum(NumResponse response) {
        LoginWrapper.View.super.handleUnAuditNum(response);
    }

    @Override
    public void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse response) {
        LoginWrapper.View.super.handlePoliticalAffairsOfficeSwitch(response);
    }


    @Override
    public void handleO2oToken(O2oTokenResponse response) {
    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse response) {
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and then dropped. fetchUserInfo needs it non-null, so no
        // fetch may run after this point.
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse response) {

    }

    @Override
    public void onResume() {
        // Resuming within 10 s of the last logged-in redraw changes nothing. A longer gap redraws
        // the header and fetches again.
        super.onResume();
        refreshUserView();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        ModuleRegistry.getInstance().clearVisibleGroup();
    }

    @Override
    public void handleFindByVerifyPhone(Boolean flag) {
        
    }

    @Override
    public void handleTranslatorStatus(TranslatorStatusBean statusBean, boolean refreshAll, boolean isClick) {
        LoginWrapper.View.super.handleTranslatorStatus(statusBean, refreshAll, isClick);
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult result) {

    }

}
