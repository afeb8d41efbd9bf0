/*
 * Screen where the user enters a payee name, an account and an SMS verification code, then submits
 * them to bind or change a payout account for their media id. initViews reads the isBind extra
 * and, when it is set, prefills the two account fields from the passed AccountSettingResponse.
 * Three text watchers keep the bind view enabled only while all three fields are non-blank. The
 * send-code view starts a 60 s SendCodeTimer and asks the presenter to send a code to the stored
 * phone. The presenter answers through the handle* callbacks: a send-code error resets the timer
 * and button, and a successful pay-set response closes the screen.
 */
package com.dravator.basic.me.activity.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.presenter.user.PayTypeBindPresenter;
import com.dravator.basic.dao.wrapper.user.PayTypeBindWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.user2.UserManager;
import app.util.ToastUtils2;

//支付宝设置
@Route(path = "/me/activity/account/ZfbSettingActivity")
public class ZfbSettingActivity extends BaseActivity<PayTypeBindPresenter> implements PayTypeBindWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.right_tv)
    public TextView right_tv;
    @BindView(R2.id.send_code)
    public TextView send_code;

    @BindView(R2.id.pay_collection_et)
    public EditText pay_collection_et;//收款人姓名
    @BindView(R2.id.pay_account_et)
    public EditText pay_account_et;//支付宝账号
    @BindView(R2.id.pay_code_et)
    public EditText pay_code_et;//验证码
    @BindView(R2.id.pay_phone_tv)
    public TextView pay_phone_tv;//手机号码
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;//绑定

    /**
     * Set from the isBind extra; true picks the change-bind label and is the only case in which
     * initViews reads the response extra.
     */
    public boolean bindFlag=false;
    /**
     * Stays null unless bindFlag is true and the intent carries a response parcel; it is used only
     * to prefill the payee and account inputs.
     */
    public AccountSettingResponse accountSetting;

    /**
     * Current countdown; at most one runs, because requestAuthCode cancels the old timer before
     * starting a new one, and onDestroy cancels it.
     */
    public SendCodeTimer countDownTimer;

    @Override
    public int getContentView() {
        return R.layout.activity_zfb_setting;
    }

    @Override
    public void initViews() {
        bindFlag = getIntent().getBooleanExtra("isBind", false);

        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.pay_setting_zfb);
        right_tv.setVisibility(View.GONE);


        String phone = UserManager.getInstance().getUserInfo().getPhone();
        // Masks the middle four digits of an 11-digit number, so 13812345678 is shown as
        // 138****5678; an empty number or any other length is shown unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phone = new StringBuilder(phone)
                    .replace(3, 7, "****").substring(0, 11);
        }
        pay_phone_tv.setText(phone);

        if (bindFlag) {
            pay_bind_tv.setText(getString(R.string.pay_zfb_change_bind));
            accountSetting = getIntent().getParcelableExtra("response");
        } else {
            pay_bind_tv.setText(getString(R.string.pay_zfb_bind));
        }
        // The prefill runs before the watchers are attached, so it does not trigger the enable
        // check.
        if (accountSetting != null) {
            pay_collection_et.setText(accountSetting.getAliPayee());
            pay_account_et.setText(accountSetting.getAliAccount());
        }

        //绑定按钮初始状态
        pay_bind_tv.setClickable(false);
        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_not_zfb);

        //添加监听
        pay_collection_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {//判断是否输入完整
                    pay_bind_tv.setClickable(true);
                    // Theme index 0 gets the blue enabled background; any other index gets the
                    // default one.
                    if (AppThemeInstance.getInstance().getThemeIndex()==0){
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
                    }else {
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
                    }
                } else {
                    pay_bind_tv.setClickable(false);
                    pay_bind_tv.setBackgroundResource(R.drawable.me_bg_not_zfb);
                }
            }
        });
        // Same enable rule as the payee watcher, so editing any one of the three fields re-checks
        // all three.
        pay_account_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {//判断是否输入完整
                    pay_bind_tv.setClickable(true);
                    if (AppThemeInstance.getInstance().getThemeIndex()==0){
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
                    }else {
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
                    }
                } else {
                    pay_bind_tv.setClickable(false);
                    pay_bind_tv.setBackgroundResource(R.drawable.me_bg_not_zfb);
                }
            }
        });
        // The code field also re-checks all three, so clearing the code disables binding again.
        pay_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isInputComplete()) {//判断是否输入完整
                    pay_bind_tv.setClickable(true);
                    if (AppThemeInstance.getInstance().getThemeIndex()==0){
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
                    }else {
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
                    }
                } else {
                    pay_bind_tv.setClickable(false);
                    pay_bind_tv.setBackgroundResource(R.drawable.me_bg_not_zfb);
                }
            }
        });
    }

    /**
     * 判断是否输入完成
     */
    public final boolean isInputComplete() {
        // Trimming makes whitespace-only input count as empty.
        String pay_collection = pay_collection_et.getText().toString().trim();
        String pay_account = pay_account_et.getText().toString().trim();
        String pay_code = pay_code_et.getText().toString().trim();
        if (!TextUtils.isEmpty(pay_collection) && !TextUtils.isEmpty(pay_account) && !TextUtils.isEmpty(pay_code))
            return true;
        else return false;
    }

    public final void requestAuthCode() {
        // The running timer is cancelled first so that two timers never update send_code at the
        // same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //倒计时60秒，每1秒更新一次
        countDownTimer = new SendCodeTimer(60000, 1000);
        countDownTimer.start();
        /*请求验证码*/
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        // The code goes to the full phone number from the user info, not to the masked text shown
        // on screen.
        params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        presenter.requestSendAuthCode(params);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void handleBindWxStatus(BindWxStatusResponse bindWxStatusResponse) {

    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        if (response != null) {
            ToastUtils2.show(response.msg);
        }
    }

    @Override
    public void handleMediaPaySet(CommonResponse response) {
        if (response != null) {
            ToastUtils2.show(response.msg);
            // The screen closes only when the success flag is set and the status is 200; otherwise
            // the message is shown and the form stays open.
            if (response._success && response.status == 200)
                finish();
        }
    }

    @Override
    public void handleError(boolean isLogic, String tag, int code, String msg) {

        // Only failures tagged with the send-code logic reset the countdown, so the user can
        // request a code again right away; every error still shows its message.
        if (MediaSendAuthCodeLogic.class.getName().equalsIgnoreCase(tag)) {
            cancelCountDown();
            if (send_code != null) {
                send_code.setClickable(true);
                send_code.setText("获取验证码");
            }
        }

        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before teardown so its callbacks stop updating send_code; onTick
        // and onFinish also check it for null.
        cancelCountDown();
        super.onDestroy();
    }

    @OnClick({R2.id.left_btn, R2.id.send_code, R2.id.pay_bind_tv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_btn) {
            finish();
        } else if (i == R.id.send_code) {//发送验证码
            requestAuthCode();
        } else if (i == R.id.pay_bind_tv) {//绑定
            MediaPaySetParams params = new MediaPaySetParams();
            // The values are sent as typed, without the trimming that isInputComplete applies.
            params.setAliAccount(pay_account_et.getText().toString());
            params.setAliPayee(pay_collection_et.getText().toString());
            params.setInputCode(pay_code_et.getText().toString());
            params.setMediaId(UserManager.getInstance().getOwnerMediaId());
            presenter.requestMediaPaySet(params);
        }
    }

    @Override
    public void setPresenter(PayTypeBindWrapper.Presenter presenter) {
        // The cast requires a PayTypeBindPresenter; any other Presenter implementation throws
        // ClassCastException here.
        this.presenter = (PayTypeBindPresenter) presenter;
    }

    /**
     * Countdown tied to send_code: each tick disables it and shows the remaining seconds, and
     * finishing re-enables it with the original label.
     */
    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            //最后一个参数是告诉他每隔多少毫秒执行一次onTick
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            if (send_code != null) {
                // 如果计时器正常结束，则执行此代码
                send_code.setClickable(true);
                send_code.setText("获取验证码");
            }

        }

        public void onTick(long millisUntilFinished) {
            //每隔countDownInterval毫秒会回调一次onTick()方法
            if (send_code != null) {
                send_code.setClickable(false);
                // Integer division truncates first, so 59400 ms left gives 59 and the label reads
                // 59s后重试.
                send_code.setText(Math.round(millisUntilFinished / 1000L) + "s后重试");
            }

        }
    }

}
