/*
 * Lets the current user reset the payment password by proving ownership with an SMS code. On
 * start, it shows the masked phone, requests a code and starts a 60-second countdown that locks
 * the resend button. When the code field reports completed input, the code and phone go to the
 * presenter for checking; a passing check opens the password-setting screen with status 2 and
 * closes this one. Presenter errors are told apart by the class name of the failing logic.
 * countDownTimer is replaced on every send and cancelled on success, on send failure and on
 * destroy.
 */
package com.dravator.basic.me.activity.account;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.PayValidationCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.presenter.user.PayForgetPasswordPresenter;
import com.dravator.basic.dao.wrapper.user.PayForgetPasswordWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

import app.util.ToastUtils2;

import app.user2.UserManager;

import router.RouterManager;

@Route(path = "/me/activity/account/PayForgetPasswordActivity")
public class PayForgetPasswordActivity extends BaseActivity<PayForgetPasswordPresenter> implements PayForgetPasswordWrapper.View {

    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.psw_status_tv)
    public TextView psw_status_tv;
    @BindView(R.id.pay_code_et)
    public PasswordEditText pay_code_et;
    @BindView(R.id.pay_send_code)
    public TextView pay_send_code;

    /**
     * Null when no countdown runs; cancelCountDown is the only place that sets it back to null.
     */
    public SendCodeTimer countDownTimer;

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.pay_forget_password);
        pay_code_et.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence code, int index) {
                // The phone is read from the user info again rather than taken from psw_status_tv,
                // which holds only the masked form.
                MediaSendAuthCodeParams mediaSendAuthCodeParams = new MediaSendAuthCodeParams();
                mediaSendAuthCodeParams.setPhone(UserManager.getInstance().getUserInfo().getPhone());
                mediaSendAuthCodeParams.setInputCode(code.toString());
                presenter.requestValidationCode(mediaSendAuthCodeParams);
            }

            @Override
            public void onTextChange(int index) {

            }
        });
        String phone = UserManager.getInstance().getUserInfo().getPhone();
        // Mask the middle four digits of an 11-digit phone number
        if (!TextUtils.isEmpty(phone)) {
            // Example: 13812345678 becomes 138****5678; a phone of any other length is shown as
            // is.
            if (phone.length() == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            }
        }
        psw_status_tv.setText(String.format(getResources().getString(R.string.pay_send_code_title), phone));
        // Sends a code as soon as the screen opens, so the user does not need a first tap.
        sendAuthCode();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_forget_password;
    }

    public final void sendAuthCode() {
        // Cancelling first keeps at most one timer writing to the resend label; otherwise an old
        // timer could re-enable the button while the new countdown runs.
        cancelCountDown();
        // 60000 ms in total with 1000 ms ticks, so the label updates about once a second; it
        // starts before the request so the button locks at once.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
        MediaSendAuthCodeParams mediaSendAuthCodeParams = new MediaSendAuthCodeParams();
        mediaSendAuthCodeParams.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        presenter.requestSendAuthCode(mediaSendAuthCodeParams);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void handleError(boolean isCons, String tag, int errorCode, String errMsg) {
        // A failed send stops the countdown and re-enables the button at once instead of waiting
        // out the 60 seconds; a failed check only shows the message, so the user can enter the
        // code again.
        if (tag.equalsIgnoreCase(MediaSendAuthCodeLogic.class.getName())) {
            cancelCountDown();
            if (pay_send_code != null) {
                pay_send_code.setClickable(true);
                pay_send_code.setText("获取验证码");
            }
        } else if (tag.equalsIgnoreCase(PayValidationCodeLogic.class.getName())) {
            ToastUtils2.show(errMsg);
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        if (response != null) {
            ToastUtils2.show(response.msg);
        }
    }

    @Override
    public void handleValidationCode(CommonResponse response) {
        // Moving on needs both _success and status 200; the toast below shows response.msg in
        // every case, including after finish.
        if (response._success) {
            if (response.status == 200) {
                cancelCountDown();
                RouterManager.getInstance().build("/me/activity/account/PaySettingPasswordActivity")
                        .withInt("status", 2)
                        .navigation();
                finish();
            }
        }
        ToastUtils2.show(response.msg);
    }

    @Override
    public void setPresenter(PayForgetPasswordWrapper.Presenter presenter) {
        this.presenter = (PayForgetPasswordPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so no later tick or finish writes to this screen's
        // views.
        cancelCountDown();
        super.onDestroy();
    }

    @OnClick({R.id.left_btn, R.id.pay_send_code})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.left_btn) {
            finish();
        } else if (viewId == R.id.pay_send_code) {
            sendAuthCode();
        }
    }

    /**
     * A non-static inner class, so its callbacks reach pay_send_code through the activity; the
     * null checks cover ticks that arrive after the view has been unbound.
     */
    public class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (pay_send_code != null) {
                pay_send_code.setClickable(true);
                pay_send_code.setText("获取验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (pay_send_code != null) {
                pay_send_code.setClickable(false);
                // Example: a tick with 45000 ms left shows 45 in the label; setClickable(false) on
                // each tick keeps the button locked.
                pay_send_code.setText("重新发送" + "(" + +Math.round(millisUntilFinished / 1000) + "s)");
            }
        }
    }
}
