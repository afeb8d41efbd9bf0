/*
 * Lets a signed-in user set a new password using a verification code sent to the phone number held
 * in the current user info. initViews starts a 60-second code countdown at once and registers the
 * activity as the text watcher for all three inputs. onTextChanged enables the submit button once
 * the lengths are long enough. A click on submit checks the input and hands RetrievePwdParams to
 * the presenter. The presenter answers through handleSendCodeResult, handleRetrievePwd or
 * handleError. The countDownTimer field is the one shared piece of state: every send result stops
 * the running timer and starts a new one.
 */
package com.dravator.basic.me.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.SetPassPresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.channel.AppConfigHelper;
import app.user2.UserManager;
import app.util.CaptchaCountDownTimer;
import app.util.StringUtils2;
import app.util.ToastUtils2;

/**
 * Reached through ARouter by this path. The activity is also the TextWatcher for its own input
 * fields and receives presenter callbacks as SetPassWrapper.View.
 */
@Route(path = "/me/SetPassActivity")
public class SetPassActivity extends BaseActivity<SetPassPresenter> implements SetPassWrapper.View, TextWatcher {
    @BindView(R2.id.tv_send_code)
    public TextView tv_send_code;
    @BindView(R2.id.new_pwd)
    public ClearableEditText etUserPwd;
    /**
     * The verification code field is bound to the et_user_pwd layout id, and the new password
     * field to new_pwd, so go by the ids rather than the field names when editing the layout.
     */
    @BindView(R2.id.et_user_pwd)
    public ClearableEditText etCode;
    @BindView(R2.id.iv_pass_control)
    public ImageView iv_pass_control;
    @BindView(R2.id.confirm_new_pwd)
    public ClearableEditText etUserPwdAgain;
    @BindView(R2.id.iv_pass_control_again)
    public ImageView iv_pass_control_again;
    @BindView(R2.id.btn_regist)
    public Button btn_regist;
    @BindView(R2.id.iv_old_pass_control)
    public ImageView iv_old_pass_control;
    @BindView(R2.id.v_divider)
    public View v_divider;
    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;

    /**
     * Holds the timer currently driving tv_send_code. startCountDown replaces it, and it is null
     * only between the cancel and restart in handleSendCodeResult.
     */
    public CaptchaCountDownTimer countDownTimer;


    @Override
    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initViews() {
        // Runs before any send request from this screen, so tv_send_code is handed to a running
        // timer as soon as the views are ready.
        startCountDown();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_close_black);

        etCode.setHint(getString(R.string.me_write_code));
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etUserPwd.setHint(getString(R.string.me_please_write_password2));
        etUserPwdAgain.setHint(getString(R.string.me_input_pass_again));
        btn_regist.setText(getString(R.string.me_commit));
        iv_old_pass_control.setVisibility(View.GONE);
        v_divider.setVisibility(View.VISIBLE);
        tv_send_code.setVisibility(View.VISIBLE);
        // All three fields share one watcher, and onTextChanged rereads every field whichever one
        // changed.
        etUserPwd.addTextChangedListener(this);
        etUserPwdAgain.addTextChangedListener(this);
        etCode.addTextChangedListener(this);

    }

    public final void startCountDown() {
        // Total 60 * 1000 = 60000 ms with a 1000 ms interval, which gives 60 ticks before the
        // timer finishes.
        countDownTimer = new CaptchaCountDownTimer(this, tv_send_code, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @OnClick({R2.id.tv_send_code, R2.id.iv_pass_control, R2.id.iv_pass_control_again, R2.id.btn_regist, R2.id.right_btn})
    public void click(View view) {

        if (R.id.tv_send_code == view.getId()) {
            SendCodeParams params = new SendCodeParams();
            // The phone number comes from the stored user info, not from an input, so that info
            // must be non-null here.
            params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            presenter.sendCode(params);
        } else if (R.id.iv_pass_control == view.getId()) {
            // The icon's selected state records whether the password is currently shown as plain
            // text; unselected means it is masked and this click reveals it.
            if (!iv_pass_control.isSelected()) {
                etUserPwd.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                iv_pass_control.setSelected(true);
                iv_pass_control.setImageResource(R.mipmap.ic_eye_open);
            } else {
                etUserPwd
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                iv_pass_control.setImageResource(R.mipmap.ic_eye_close);
                iv_pass_control.setSelected(false);
            }
            // Puts the cursor after the last character, so typing continues at the end after the
            // display switch.
            etUserPwd.setSelection(etUserPwd.getText().length());
        } else if (R.id.iv_pass_control_again == view.getId()) {
            if (!iv_pass_control_again.isSelected()) {
                etUserPwdAgain.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                iv_pass_control_again.setSelected(true);
                iv_pass_control_again.setImageResource(R.mipmap.ic_eye_open);
            } else {
                etUserPwdAgain
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                iv_pass_control_again.setSelected(false);
                iv_pass_control_again.setImageResource(R.mipmap.ic_eye_close);
            }
            etUserPwdAgain.setSelection(etUserPwdAgain.getText().length());
        } else if (R.id.btn_regist == view.getId()) {
            // TextUtils.equals compares the characters, so two Editables with the same text count
            // as equal. On a mismatch a toast is shown and nothing is sent.
            if (!TextUtils.equals(etUserPwd.getText(), etUserPwdAgain.getText())) {
                ToastUtils2.show(getString(R.string.string_pwd_no_equals));
                return;
            }
            // The strength check runs only after the two entries match, and both checks use the
            // text as typed. The value sent below is trimmed before encoding.
            if (!StringUtils2.isValidPassword(etUserPwd.getText().toString())) {
                ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
                return;
            }
            RetrievePwdParams params = new RetrievePwdParams();
            params.setNonce(etCode.getText().toString());
            params.setPass(AppConfigHelper.encodePassword(etUserPwd.getText().toString().trim()));
            params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            // The outcome comes back through handleRetrievePwd on success or handleError on
            // failure.
            presenter.retrievePwd(params);
        } else if (R.id.right_btn == view.getId()) {
            finish();
        }
    }

    @Override
    public void setPresenter(SetPassWrapper.Presenter presenter) {
        // Casts, so the presenter passed in must be a SetPassPresenter or a ClassCastException is
        // thrown.
        this.presenter = (SetPassPresenter) presenter;
    }


    @Override
    public void handleError(boolean b, String tag, int errorCode, String errorMsg) {
        // Serves both the send-code and retrieve requests, showing only the message text; the
        // flag, tag and code are not used.
        ToastUtils2.show(errorMsg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // onFinish is called directly before cancel, so the old timer's end handling runs once and
        // its remaining ticks stop. A fresh 60-second timer then starts for the new code.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        startCountDown();
    }

    @Override
    public void handleRetrievePwd(CommonResponse commonResponse) {
        ToastUtils2.show(getString(R.string.string_setting_success));
        // Broadcasts a ModifyPwdEvent on the default EventBus before closing, for any subscriber
        // that reacts to the password change.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Despite the names, account is the new password and password is its confirmation.
        // Enabling needs at least 6 characters in each and at least 4 in the code. For example,
        // new "abc123" (6), confirm "abc12" (5) and code "1234" leave the button disabled. Whether
        // the two match is checked only on click.
        CharSequence account = etUserPwd.getText();
        CharSequence password = etUserPwdAgain.getText();
        CharSequence code = etCode.getText();
        if (account != null && password != null && code != null && account.length() >= 6 && password.length() >= 6 && code.length() >= 4) {
            btn_regist.setEnabled(true);
            // A new rounded background is built on every keystroke: the theme colour when enabled
            // and the unselected colour when disabled, with the same radius.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(AppThemeInstance.getInstance().getThemeColor2());
            gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
            btn_regist.setBackground(gradientDrawable);
        } else {
            btn_regist.setEnabled(false);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
            btn_regist.setBackground(gradientDrawable);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
