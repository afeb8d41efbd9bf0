/*
 * Runs a two-step payment password entry using two instances of this same activity. The first
 * instance (confirm false) takes the new password and opens a second instance with confirm true,
 * the password in firstPassword and the same status. The second instance compares the re-entry
 * with firstPassword. On a match the complete button becomes active, and its click sends
 * firstPassword to the presenter, whose reply comes back in handlePaySettingPassword. On a
 * mismatch it posts a PaySettingPasswordEvent, which makes the first instance reset its field, and
 * finishes.
 */
package com.dravator.basic.me.activity.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.PaySettingPasswordEvent;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.presenter.user.PaySettingPasswordPresenter;
import com.dravator.basic.dao.wrapper.user.PaySettingPasswordWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.widget.PasswordEditText;

import app.user2.UserManager;
import app.util.DensityUtils;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/account/PaySettingPasswordActivity")
public class PaySettingPasswordActivity extends BaseActivity<PaySettingPasswordPresenter> implements PaySettingPasswordWrapper.View {
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.pay_setting_psw_complete_tv)
    public TextView pay_setting_psw_complete_tv;
    @BindView(R2.id.pay_password_et)
    public PasswordEditText pay_password_et;
    @BindView(R2.id.pay_password_status)
    public TextView pay_password_status;
    @BindView(R2.id.psw_status_tv)
    public TextView psw_status_tv;

    public int status = 0; //0设置密码，1修改密码
    /**
     * Holds the password typed on the first screen. It is set only on the confirm instance and is
     * null on the first instance.
     */
    public String firstPassword;
    /**
     * True on the second (re-entry) instance. It chooses the branch in every listener and in
     * updateTitleAndStatus.
     */
    public boolean confirmMode;

    @Override
    public void initViews() {
        status = getIntent().getIntExtra("status", 0);
        confirmMode = getIntent().getBooleanExtra("confirm", false);
        firstPassword = getIntent().getStringExtra("firstPassword");
        leftBtn.setVisibility(View.VISIBLE);
        // Status 2 shows the forgot-password title, and any other value keeps the title from the
        // layout. The value is passed on unchanged to the confirm instance.
        if (status == 0) {
            titleTv.setText(R.string.pay_setting_password);
        } else if (status == 1) {
            titleTv.setText(R.string.pay_change_password);
        } else if (status == 2) {
            titleTv.setText(R.string.pay_forget_password);
        }
        updateTitleAndStatus();
        pay_password_et.setFocusable(true);
        pay_password_et.setFocusableInTouchMode(true);
        pay_password_et.requestFocus();
        pay_password_et.postDelayed(() -> hideKeyboard(), 200);
        pay_password_et.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextChange(int length) {
                // In the confirm step the complete button stays grey and unclickable while the
                // re-entry is shorter than firstPassword. Reaching that length only restores the
                // active background; the button becomes clickable only when onTextFinish finds a
                // match.
                if (confirmMode) {
                    if (!TextUtils.isEmpty(firstPassword)) {
                        if (length < firstPassword.length()) {
                            pay_password_status.setVisibility(View.INVISIBLE);
                            pay_setting_psw_complete_tv.setClickable(false);
                            pay_setting_psw_complete_tv.setBackgroundResource(R.drawable.me_bg_not_login);
                        } else {
                            pay_setting_psw_complete_tv.setBackgroundResource(R.drawable.me_bg_logon);
                        }

                    }
                } else {
                    // In the first step, typing again hides the mismatch message that
                    // onSettingPswEvent shows.
                    if (length > 0) {
                        pay_password_status.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTextFinish(CharSequence text, int length) {
                if (confirmMode) {
                    if (!TextUtils.isEmpty(firstPassword)) {
                        // This is an exact string comparison. For example, with firstPassword
                        // "123456", a re-entry of "123456" enables the button, while "123457"
                        // posts the reset event and closes this screen.
                        if (TextUtils.equals(firstPassword, text.toString())) {
                            pay_password_status.setVisibility(View.INVISIBLE);
                            pay_setting_psw_complete_tv.setClickable(true);
                            pay_setting_psw_complete_tv.setBackgroundResource(R.drawable.me_bg_logon);
                        } else {
                            // passwords differ: let the first screen reset, then close this one
                            EventBus.getDefault().post(new PaySettingPasswordEvent());
                            finish();
                        }
                    }
                } else {
                    // The first instance stays open underneath, so it is still there to receive
                    // the reset event if the confirm instance reports a mismatch.
                    ARouter.getInstance().build("/me/activity/account/PaySettingPasswordActivity")
                            .withString("firstPassword", text.toString())
                            .withInt("status", status)
                            .withBoolean("confirm", true)
                            .navigation();
                }
            }
        });
    }

    /**
     * Sets the starting state for the mode. Confirm mode shows the re-enter hint and a disabled
     * complete button; the first step hides both the button and the status line.
     */
    public final void updateTitleAndStatus() {
        if (confirmMode) {
            psw_status_tv.setText(R.string.pay_setting_nagain_psw);
            pay_password_status.setVisibility(View.INVISIBLE);
            pay_setting_psw_complete_tv.setVisibility(View.VISIBLE);
            pay_setting_psw_complete_tv.setClickable(false);
            pay_setting_psw_complete_tv.setBackgroundResource(R.drawable.me_bg_not_login);
        } else {
            psw_status_tv.setText(R.string.pay_setting_new_psw);
            pay_password_status.setVisibility(View.GONE);
            pay_setting_psw_complete_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_setting_password;
    }

    @Override
    public void setPresenter(PaySettingPasswordWrapper.Presenter presenter) {
        this.presenter = (PaySettingPasswordPresenter) presenter;
    }

    @Override
    public void handleError(boolean error, String url, int errStatus, String errMsg) {

    }

    @Override
    public void handlePaySettingPassword(PaySettingPasswordResponse response) {
        // Success needs a non-null response with _success set and status 200. Anything else,
        // including a null response, shows the failure toast.
        if (response != null && response._success && response.status == 200) {
            ToastUtils2.show("设置成功");
            AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity");
        } else {
            ToastUtils2.show("设置失败");
        }
    }

    @Override
    public void handlePayValidationPassword(PaySettingPasswordResponse response) {

    }

    private void hideKeyboard() {
        DensityUtils.toggleSoftInput(this, pay_password_et);
    }

    private void hideKeyboardOnReset() {
        DensityUtils.toggleSoftInput(this, pay_password_et);
    }

    /**
     * Runs on the main thread because it changes views. Only the first-step instance reacts: it
     * clears the field, shows the status message, disables the button and focuses the input again.
     * The confirm instance that posted the event ignores it while it finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingPswEvent(PaySettingPasswordEvent event) {
        if (!confirmMode) {
            pay_password_et.setText("");
            pay_password_status.setVisibility(View.VISIBLE);
            pay_setting_psw_complete_tv.setClickable(false);
            pay_setting_psw_complete_tv.setBackgroundResource(R.drawable.me_bg_not_login);
            pay_password_et.setFocusable(true);
            pay_password_et.setFocusableInTouchMode(true);
            pay_password_et.requestFocus();
            pay_password_et.postDelayed(() -> hideKeyboardOnReset(), 200);
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @OnClick({R2.id.left_btn, R2.id.pay_setting_psw_complete_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.pay_setting_psw_complete_tv) {
            // Sends the password from the first step, not the text in the field. The button only
            // becomes clickable after the re-entry matched that password.
            PaySettingPasswordParams params = new PaySettingPasswordParams();
            params.setMediaId(UserManager.getInstance().getOwnerMediaId());
            params.setPwd(firstPassword);
            presenter.requestPaySettingPassword(params);
        }
    }
}
