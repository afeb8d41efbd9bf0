/*
 * Lets the user either bind a phone number to the account or change it, chosen by the boolean
 * "BIND_PHONE" extra, where true means change. The user types a phone and a verification code.
 * onViewClicked sends the code through the presenter and starts a 60-second countdown, and
 * afterTextChanged enables the submit button only when both fields qualify. In bind mode, submit
 * first asks the presenter whether the number is already registered, and handleIsNeedMergeResult
 * decides whether submitPhone runs; in change mode submitPhone runs at once. The presenter answers
 * through the handle* callbacks, which update UserManager, post an EventBus event and close the
 * screen.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.BindOrModifyPhonePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.jxlogin.JxAuthActivity;

import app.channel.AppConfig;
import app.dialog2.CommonDialog;
import app.user2.UserManager;
import app.util.CaptchaCountDownTimer;
import app.util.EmulatorDetector;
import app.util.ResUtils;
import app.util.StringUtils2;
import app.util.ToastUtils2;

/**
 * <p>
 * 绑定手机
 */
@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter> implements BindOrModifyPhoneWrapper.View, TextWatcher {
    //关闭
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    //请输入手机号码
    @BindView(R.id.et_user_phone)
    ClearableEditText etUserPhone;
    //发送验证码
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    //输入验证码
    @BindView(R.id.et_user_code)
    ClearableEditText etUserCode;
    //绑定
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.tv_passport)
    TextView tv_passport;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Created on the first send-code tap and then reused; it is given tvSendCode with 60 000 ms in
     * total and 1000 ms ticks, and onDestroy cancels it.
     */
    private CaptchaCountDownTimer countDownTimer;
    //判断是否为修改手机号码页面
    private boolean isChangePhone;
    //认证后跳转
    private boolean isJxAuth;

    /**
     * The flag is stored under the key "BIND_PHONE", and true under that key selects change mode;
     * initViews reads it back with false as the default, so a launch without the extra opens bind
     * mode.
     */
    public static void startAction(Context context, boolean isChangePhone) {
        Intent intent = new Intent(context, BindOrModifyPhoneActivity.class);
        intent.putExtra("BIND_PHONE", isChangePhone);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        // Asks ARouter to inject route parameters into this activity when it is opened through the
        // /me/bindPhone route.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        showCloseButton();
        isChangePhone = getIntent().getBooleanExtra("BIND_PHONE", false);
        // Read only here; when true, a successful bind continues to JxAuthActivity instead of just
        // finishing.
        isJxAuth = getIntent().getBooleanExtra("IS_JX_AUTH", false);
        // Starts disabled in the unselected color; only afterTextChanged turns it on, once both
        // fields qualify.
        btnRegist.setEnabled(false);
        ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        btnRegist.setText(R.string.me_binding);
        if (!isChangePhone) {
            tvTitle.setText(R.string.me_binding_phone);
        } else {
            tvTitle.setText(R.string.me_chang_phone);
        }

        if (AppConfig.isPassport()){
            tv_passport.setVisibility(View.VISIBLE);
        }
        // The activity watches both fields, so an edit in either one re-evaluates the submit
        // button.
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
    }

    @OnClick({R.id.right_btn, R.id.tv_send_code, R.id.btn_regist})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.tv_send_code) {
            // An invalid number only shows a toast, and no code request or countdown starts.
            if (!StringUtils2.isPhoneNumber(etUserPhone.getText())) {
                ToastUtils2.show(getString(R.string.me_input_right_phone));
                return;
            }
            sendCode(StringUtils2.getText(etUserPhone));
        } else if (id == R.id.btn_regist) {
            // Bind mode goes through the registration check first, so submitPhone runs later from
            // handleIsNeedMergeResult; change mode submits directly.
            if(!isChangePhone){
                checkPhoneMerge();
            }else {
                submitPhone();
            }
        }
    }

    /**
     * Both branches send the trimmed code as the nonce and the trimmed phone; the mode picks
     * bindPhone or modifyPhone, whose reply arrives in handleBindPhoneResult or
     * handleModifyPhoneResult.
     */
    private void submitPhone() {
        if (!isChangePhone) {
            BindPhoneParams param = new BindPhoneParams();
            param.setNonce(etUserCode.getText().toString().trim());
            param.setPhone(etUserPhone.getText().toString().trim());
            presenter.bindPhone(param);
        } else {
            ChangePhoneParams param = new ChangePhoneParams();
            param.setNonce(etUserCode.getText().toString().trim());
            param.setPhone(etUserPhone.getText().toString().trim());
            presenter.modifyPhone(param);
        }
    }

    private void showCloseButton() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_close_black);
    }

    /**
     * 检查手机号码是否需要合并
     */
    private void checkPhoneMerge(){
        //检查手机号码是否需要合并
        IsNeedMergeParams par = new IsNeedMergeParams();
        par.setPhone(StringUtils2.getText(etUserPhone));
        // The presenter's answer comes back in handleIsNeedMergeResult.
        presenter.isNeedMerge(par);
    }

    //发送验证码
    private void sendCode(String phone) {
        // On a device that EmulatorDetector flags, the tap does nothing: no code is requested and
        // the countdown does not start.
        if (EmulatorDetector.isEmulator()) {
            return;
        }
        SendCodeParams param = new SendCodeParams();
        param.setPhone(phone);
        presenter.sendCode(param);
        // There is one timer per screen; a later send reuses it, and start() runs the 60-second
        // countdown again.
        if (countDownTimer == null) {
            countDownTimer = new CaptchaCountDownTimer(this, tvSendCode, 60 * 1000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        // Because of this cast, only a BindOrModifyPhonePresenter can be passed in; any other
        // implementation of the interface throws ClassCastException.
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }

    @Override
    public void handleError(boolean isShowNetLayout, String tag, int status, String msg) {
        // Only the message is shown; the net-layout flag, tag and status are ignored.
        ToastUtils2.show(msg);
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult data) {
        // Success needs both status 200 and non-null user info; any other reply only shows
        // data.msg and keeps the screen open.
        if (data.status == 200 && null != data.getUserInfo()) {
            // Before UserManager saves the user info, it takes the phone from the input field and
            // the us value from the result.
            data.getUserInfo().setPhone(StringUtils2.getText(etUserPhone));
            UserInfoBean userInfoBean = data.getUserInfo();
            userInfoBean.setUs(data.getUs());
            UserManager.getInstance().updateUserInfo(userInfoBean);
            ToastUtils2.show(data.msg);
            // Listeners receive the newly bound number through BindPhoneEvent before the screen
            // leaves.
            EventBus.getDefault().post(new BindPhoneEvent(StringUtils2.getText(etUserPhone)));
            if(isJxAuth){
                goToJxAuth();
            }else {
                finish();
            }
        } else {
            ToastUtils2.show(data.msg);
        }
    }

    private void goToJxAuth(){
        Intent intent = new Intent(this, JxAuthActivity.class);
        // All extras of the launching intent are forwarded, so the next screen sees the same
        // flags; this screen then finishes.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void handleSendCodeResult(CommonResponse data) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
    }

    /**
     * No status is checked here: any reply that arrives shows its message, posts ModifyPhoneEvent
     * with the entered number and closes the screen.
     */
    @Override
    public void handleModifyPhoneResult(CommonResponse data) {
        ToastUtils2.show(data.msg);
        EventBus.getDefault().post(new ModifyPhoneEvent(StringUtils2.getText(etUserPhone)));
        finish();
    }


    @Override
    public void onDestroy() {
        // Resets the background to the unselected color. On Android, drawables inflated from the
        // same resource share state unless they are mutated, so the themed color set in
        // afterTextChanged could otherwise carry over to other views that use it.
        if (btnRegist != null) {
            ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }

        super.onDestroy();
        // Cancelled after super.onDestroy so the countdown stops ticking against a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String sequence = StringUtils2.getText(etUserPhone);
        String code = StringUtils2.getText(etUserCode);
        // Enabled only for exactly 11 characters in the phone field and at least one in the code
        // field. For example, a 10-digit phone with code 1234 stays disabled, while 11 digits with
        // code 1 enables the button and paints it in the theme's login-button color.
        if (sequence.length() == 11 && null != code && code.length() >= 1) {
            btnRegist.setEnabled(true);
            ((GradientDrawable) btnRegist.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            btnRegist.setEnabled(false);
            ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    //手机号码已存在
    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult data) {
        // Only status 200 is handled; other statuses, and isReg values other than 0 or 1, produce
        // no visible response.
        if(data.status == 200) {
             // 0 means the number is not registered yet, so it is submitted at once.
             if(data.getIsReg() == 0){
                 submitPhone();
            }else if(data.getIsReg() == 1){   // 手机号码已存在
                 // Depending on the app config, a registered number gets either a centered toast
                 // with no submit, or a yes/no dialog whose confirm submits anyway.
                 if (AppConfig.isToastForRegistered()) {
                     ToastUtils2.showCenter("该号码已注册过，可用此号码登录");
                 } else {
                     // The message masks the middle four of eleven digits, so the regex turns
                     // 12345678901 into 123****8901; text that does not match the pattern is shown
                     // as typed.
                     new CommonDialog.Builder(activity)
                             .setContent(String.format(getResources().getString(R.string.me_phone_binded_msg),
                                     etUserPhone.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")))
                             .setContentMargin(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(25.0F))
                                  .setConfirmText("是").setCancelText("否")
                                  .setActionListener(new CommonDialog.DialogActionListener() {
                                                         @Override
                                                         public void onConfirm() {
                                                             submitPhone();
                                                         }

                                                         // The cancel and input callbacks do nothing, so
                                                         // declining leaves the form as it is.
                                                         @Override
                                                         public void onCancel2() {
                                                         }

                                                         @Override
                                                         public void onConfirmInput(String input) {
                                                         }
                                                     }
                                  ).setCancelable(true)
                             .build().showDialog();
                 }
            }
        }
    }
}
