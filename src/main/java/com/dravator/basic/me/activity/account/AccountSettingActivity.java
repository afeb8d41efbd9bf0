/*
 * Shows the user's payment account settings: whether a payment password exists and whether Alipay
 * and WeChat are bound. Each onResume asks the presenter for the settings of the owner's media id.
 * The presenter answers through handleAccountSetting or handleError, which update the rows and the
 * empty view. The last response is kept in settingResponse, and click handling reads it to pick
 * the screen to open through ARouter or, for a bound WeChat account, an unbind popup.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.presenter.user.AccountSettingPresenter;
import com.dravator.basic.dao.wrapper.user.AccountSettingWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.widget.WxBingPop;

import app.user2.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import pay.MaskUtils;

/**
 * Other screens open this one through this ARouter path.
 */
@Route(path = "/me/activity/account/AccountSettingActivity")
public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingWrapper.View {

    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.right_tv)
    public TextView right_tv;

    @BindView(R2.id.pay_setting_password_layout)
    public FrameLayout pay_setting_password_layout;
    @BindView(R2.id.pay_forget_password_layout)
    public FrameLayout pay_forget_password_layout;
    @BindView(R2.id.pay_setting_zfb_layout)
    public FrameLayout pay_setting_zfb_layout;
    @BindView(R2.id.pay_setting_wx_layout)
    public FrameLayout pay_setting_wx_layout;

    @BindView(R2.id.pay_pws_modify)
    public TextView pay_pws_modify;
    @BindView(R2.id.pay_setting_zfb_status)
    public TextView pay_setting_zfb_status;
    @BindView(R2.id.pay_setting_wx_status)
    public TextView pay_setting_wx_status;

    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;

    /**
     * Last non-null response; null until the first successful load, and the click handlers check
     * it before reading status fields.
     */
    public AccountSettingResponse settingResponse;

    @Override
    public int getContentView() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.my_account_setting);
        right_tv.setVisibility(View.GONE);
        // The loading state stays until handleAccountSetting or handleError replaces it.
        empty_view.setErrorType(EmptyLayout.STATE_LOADING);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only in initViews, refreshes the statuses after returning
        // from a password or binding screen.
        loadAccountSetting();
    }

    @Override
    public void handleAccountSetting(AccountSettingResponse response) {
        // The loading state is cleared first; a null response then switches to the network error
        // state.
        empty_view.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (response != null) {
            settingResponse = response;
            // hasPwd 0 means no password yet, so the set row shows and the forget row hides. Any
            // other value shows the forget row and relabels the first row as change password.
            if (response.getHasPwd() == 0) {
                pay_setting_password_layout.setVisibility(View.VISIBLE);
                pay_forget_password_layout.setVisibility(View.GONE);
                pay_pws_modify.setText(getString(R.string.pay_setting_password));
            } else {
                pay_forget_password_layout.setVisibility(View.VISIBLE);
                pay_pws_modify.setText(getString(R.string.pay_change_password));
            }
            // Status 0 shows the bind prompt; any other value shows the bound account.
            if (response.getAliStatus() == 0) {
                pay_setting_zfb_status.setText(getString(R.string.pay_bind));
            } else {
                // Displays the bound Alipay account through MaskUtils.mask rather than as raw text.
                pay_setting_zfb_status.setText(MaskUtils.mask(response.getAliAccount()));
            }
            if (response.getWechatStatus() == 0) {
                pay_setting_wx_status.setText(getString(R.string.pay_bind));
            } else {
                pay_setting_wx_status.setText(response.getWechatName());
            }
        } else {
            empty_view.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void handleError(boolean isRefresh, String msg, int code, String module) {
        // Every failure, whatever its code or module, shows the network error state.
        empty_view.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    /**
     * 获取我的账户设置
     */
    public final void loadAccountSetting() {
        AccountSettingParams params = new AccountSettingParams();
        // The request always uses the media id that UserManager reports as the owner.
        params.setMediaId(UserManager.getInstance().getOwnerMediaId());
        presenter.requestAccountSetting(params);
    }

    @OnClick({R2.id.left_btn, R2.id.right_tv, R2.id.pay_setting_password_layout, R2.id.pay_forget_password_layout,
            R2.id.pay_setting_zfb_layout, R2.id.pay_setting_wx_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.pay_setting_password_layout) {
            //设置/修改密码
            if (null != settingResponse) {
                // Does nothing while settingResponse is null, because choosing between set and
                // change depends on hasPwd.
                if (settingResponse.getHasPwd() == 0) {
                    //设置
                    ARouter.getInstance().build("/me/activity/account/PaySettingPasswordActivity").withInt("status", 0).navigation();
                } else {
                    //修改
                    ARouter.getInstance().build("/me/activity/account/PayModifyPasswordActivity").navigation();
                }
            }
        } else if (view.getId() == R.id.pay_forget_password_layout) {
            ARouter.getInstance().build("/me/activity/account/PayForgetPasswordActivity").navigation();
        } else if (view.getId() == R.id.pay_setting_zfb_layout) {
            //设置支付宝
            ARouter.getInstance().build("/me/activity/account/ZfbSettingActivity")
                    .withBoolean("isBind", null != settingResponse && settingResponse.getAliStatus() == 1)
                    .withParcelable("response", settingResponse).navigation();
        } else if (view.getId() == R.id.pay_setting_wx_layout) {
            //设置微信
            if (null != settingResponse && settingResponse.getWechatStatus() != 0) {
                //解绑
                WxBingPop wxBingPop = new WxBingPop(this);
                // A bound WeChat account (any non-zero status) opens the unbind popup; with no
                // response loaded, or with status 0, the bind screen opens instead.
                wxBingPop.showPopupWindow();
            } else {
                //绑定微信
                ARouter.getInstance().build("/me/activity/account/WxSettingActivity").navigation();
            }
        }
    }

    @Override
    public void setPresenter(AccountSettingWrapper.Presenter presenter) {
        // Casts to AccountSettingPresenter, so passing another Presenter implementation here
        // throws ClassCastException.
        this.presenter = (AccountSettingPresenter) presenter;
    }
}
