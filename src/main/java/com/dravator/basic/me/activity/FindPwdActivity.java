/*
 * Password reset by phone. One click handler branches on the tapped view: the send-code button
 * checks the phone and requests a code, and the submit button checks the new password and sends
 * the code, the encoded password and the phone. A successful send starts a reused 60-second
 * countdown on the send button, a successful reset finishes the page, and finish may play a close
 * animation.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.FindPwdPresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityFindPwdBinding;

import app.channel.AppConfigHelper;
import app.util.CaptchaCountDownTimer;
import app.util.StringUtils2;
import app.util.ToastUtils2;

/**
 * 找回密码：手机号收验证码，验证码和新密码提交后重置密码
 */
@Route(path = "/me/FindPwdActivity")
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdWrapper.View {

    public ActivityFindPwdBinding binding;

    public CaptchaCountDownTimer countDownTimer;

    /**
     * Read from the "isAnimation" intent extra, false when absent. finish uses it to pick the exit
     * animation.
     */
    public boolean isAnimation;

    @Override
    public int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initViews() {
        binding = ActivityFindPwdBinding.bind(floatView);
        isAnimation = getIntent().getBooleanExtra("isAnimation", false);
        binding.tvTitle.setText(R.string.me_find_password);
        binding.etUserCode.setHint(getString(R.string.me_write_code));
        binding.etUserPwd.setHint(getString(R.string.me_please_write_password2));
        binding.btnRegist.setText(getString(R.string.me_commit));
        // Both buttons share click, which tells them apart by view id.
        binding.tvSendCode.setOnClickListener(this::click);
        binding.btnRegist.setOnClickListener(this::click);
    }

    public void click(View view) {
        if (R.id.tv_send_code == view.getId()) {
            // The code is requested only for a number that StringUtils2 accepts as a phone number.
            // Otherwise a toast is shown and nothing is sent.
            if (!StringUtils2.isPhoneNumber(binding.etUserPhone.getText())) {
                ToastUtils2.show(getString(R.string.me_input_right_phone));
                return;
            }
            SendCodeParams params = new SendCodeParams();
            params.setPhone(StringUtils2.getText(binding.etUserPhone).trim());
            presenter.sendCode(params);
        } else if (R.id.btn_regist == view.getId()) {
            // Submit checks only the new password format here. An invalid one shows a toast and
            // sends nothing.
            if (!StringUtils2.isValidPassword(StringUtils2.getText(binding.etUserPwd).trim())) {
                ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
                return;
            }
            RetrievePwdParams params = new RetrievePwdParams();
            params.setNonce(StringUtils2.getText(binding.etUserCode).trim());
            // The password is passed through AppConfigHelper.encodePassword, so the typed text
            // itself is not put in the params.
            params.setPass(AppConfigHelper.encodePassword(StringUtils2.getText(binding.etUserPwd).trim()));
            params.setPhone(StringUtils2.getText(binding.etUserPhone).trim());
            presenter.retrievePwd(params);
        }
    }

    @Override
    public void setPresenter(FindPwdWrapper.Presenter presenter) {
        this.presenter = (FindPwdPresenter) presenter;
    }

    @Override
    public void handleError(boolean b, String tag, int errorCode, String errorMsg) {
        ToastUtils2.show(errorMsg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // The timer is created on the first successful send and reused later. It runs 60,000 ms
        // with 1,000 ms ticks and drives tvSendCode.
        if (countDownTimer == null) {
            countDownTimer = new CaptchaCountDownTimer(this, binding.tvSendCode, 60 * 1000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void handleRetrieveResult(CommonResponse response) {
        // A successful reset shows a toast and closes the page through the finish override below.
        ToastUtils2.show(getString(R.string.string_setting_success));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // When isAnimation is set, the closing activity plays activity_close and the one below
        // gets no enter animation. The call must follow super.finish to take effect.
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its ticks stop updating tvSendCode after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
