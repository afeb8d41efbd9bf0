/*
 * Checks whether the current media account has a linked payment identity, then lets the user
 * confirm the link with an SMS code or go back and authorize again. initViews shows a loading
 * overlay and asks the presenter for the bind status. handleBindWxStatus then renders one of two
 * states: a bound panel with nickname, masked phone and a code field, or a failure state. The text
 * on pay_bind_tv doubles as the mode flag. When it reads the confirm-bind string, a click submits
 * MediaPaySetParams. Any other text makes the click call back into the host through
 * AuthorizationListener, which the host activity must implement or attaching fails. send_code
 * starts a 60-second countdown and requests a code, and handleError undoes that countdown when the
 * code request fails.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.user.BindWxStatusLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.presenter.user.PayTypeBindPresenter;
import com.dravator.basic.dao.wrapper.user.PayTypeBindWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.ToastUtils2;

import app.user2.UserManager;

import ui.popup.AuthorizationListener;

public class WxQueryBindStatusFragment extends BasePresenterFragment<PayTypeBindPresenter> implements PayTypeBindWrapper.View {
    /**
     * These views are filled by WxQueryBindStatusFragment_ViewBinding and set back to null by its
     * unbind, which is why the timer and error paths null-check send_code.
     */
    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;

    @BindView(R2.id.content_layout)
    public LinearLayout content_layout;
    @BindView(R2.id.wx_nick_name)
    public TextView wx_nick_name;
    @BindView(R2.id.wx_phone)
    public TextView wx_phone;
    @BindView(R2.id.pay_code_et)
    public EditText pay_code_et;
    @BindView(R2.id.send_code)
    public TextView send_code;
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;
    @BindView(R2.id.status_img)
    public TextView status_img;

    /**
     * Holds at most one running countdown: requestSendCode cancels any previous timer before
     * starting a new one, and cancelCountDown clears it.
     */
    public SendCodeTimer countDownTimer;
    /**
     * Taken from the host in onAttach; the failure-state button click calls its onPromptCallback.
     */
    public AuthorizationListener clickCallback;

    /**
     * The last non-null status response; a later confirm-bind click reads its open id and
     * nickname.
     */
    public BindWxStatusResponse bindStatusResponse;


    public static WxQueryBindStatusFragment newInstance() {
        return new WxQueryBindStatusFragment();
    }

    @Override
    public void handleBindWxStatus(BindWxStatusResponse bindWxStatusResponse) {
        // Any non-null response hides the loading overlay, while a null one switches it to the
        // no-data state.
        if (bindWxStatusResponse != null) {
            empty_view.setErrorType(EmptyLayout.STATE_HIDDEN);
            this.bindStatusResponse = bindWxStatusResponse;
            // When _success is false, nothing beyond hiding the overlay changes, so the panel
            // stays as the layout defines it.
            if (bindWxStatusResponse._success) {
                // Only status 200 counts as bound; every other status takes the failure branch
                // below.
                if (bindWxStatusResponse.status == 200) {
                    content_layout.setVisibility(View.VISIBLE);
                    wx_nick_name.setText(bindWxStatusResponse.getNickName());
                    String phone = UserManager.getInstance().getUserInfo().getPhone();
                    // An 11-character phone keeps its first three and last four characters, e.g.
                    // "12345678901" becomes "123****8901"; other lengths are shown unchanged.
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11){
                        phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                    }
                    wx_phone.setText(phone);
                    // onViewClicked compares the button text against this exact string to choose
                    // submission over the authorization prompt.
                    pay_bind_tv.setText(getResources().getString(R.string.pay_wx_confirm_bind));

                    Drawable wxDrawable = getResources().getDrawable(R.drawable.ic_wx_is_bind_status);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first or the icon would not appear.
                    wxDrawable.setBounds(0, 0, wxDrawable.getMinimumWidth(), wxDrawable.getMinimumHeight());
                    status_img.setCompoundDrawables(null, wxDrawable, null, null);
                    status_img.setText(getResources().getString(R.string.pay_wx_authorization_successful));

                    pay_code_et.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing one character makes the button clickable and tinted for the
                            // theme (index 0 uses the blue background); clearing the field
                            // disables it and greys it out.
                            if (s.length() > 0) {
                                pay_bind_tv.setClickable(true);
                                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                                    pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
                                } else {
                                    pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
                                }
                            } else {
                                pay_bind_tv.setClickable(false);
                                pay_bind_tv.setBackgroundResource(R.drawable.me_bg_not_login);
                            }
                        }
                    });
                } else {
                    // In the failure state the code panel is hidden and the button reads "confirm
                    // again", so a click goes to clickCallback instead of submitting.
                    content_layout.setVisibility(View.GONE);

                    pay_bind_tv.setText(getResources().getString(R.string.pay_wx_confirm_again));
                    Drawable wxBindDrawable = getResources().getDrawable(R.drawable.ic_wx_un_bind_status);
                    wxBindDrawable.setBounds(0, 0, wxBindDrawable.getMinimumWidth(), wxBindDrawable.getMinimumHeight());
                    status_img.setCompoundDrawables(null, wxBindDrawable, null, null);
                    status_img.setText(getResources().getString(R.string.pay_wx_authorization_failure));
                    // The button is enabled right away here because no code is needed to retry
                    // authorization.
                    pay_bind_tv.setClickable(true);
                    if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
                    } else {
                        pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
                    }
                }
            }
        } else {
            empty_view.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleError(boolean net, String type, int code, String message) {
        // Errors are routed by comparing type, case-insensitively, with the logic class names; a
        // failed code request stops the countdown and restores the send button so the user can
        // request again at once.
        if (MediaSendAuthCodeLogic.class.getName().equalsIgnoreCase(type)) {
            cancelCountDown();
            if (send_code != null) {
                send_code.setClickable(true);
                send_code.setText("获取验证码");
            }
            ToastUtils2.show(message);
        } else if (BindWxStatusLogic.class.getName().equalsIgnoreCase(type)) {
            empty_view.setErrorType(EmptyLayout.STATE_HIDDEN);
            content_layout.setVisibility(View.GONE);
            pay_bind_tv.setText(getResources().getString(R.string.pay_wx_confirm_again));
            Drawable wxBindDrawable = getResources().getDrawable(R.drawable.ic_wx_un_bind_status);
            wxBindDrawable.setBounds(0, 0, wxBindDrawable.getMinimumWidth(), wxBindDrawable.getMinimumHeight());
            status_img.setCompoundDrawables(null, wxBindDrawable, null, null);
            status_img.setText(getResources().getString(R.string.pay_wx_authorization_failure));
            pay_bind_tv.setClickable(true);
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
            } else {
                pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
            }
        } else {
            // Other failures, such as a rejected bind submission, are only toasted and leave the
            // screen as it is.
            ToastUtils2.show(message);
        }
    }

    @Override
    public void handleMediaPaySet(CommonResponse commonResponse) {
        if (commonResponse != null) {
            ToastUtils2.show(commonResponse.msg);
            // The host activity closes only when both _success is true and status is 200;
            // otherwise the user stays here and the toast shows the server message.
            if (commonResponse._success) {
                if (commonResponse.status == 200) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void handleSendAuthCode(CommonResponse commonResponse) {
        if (commonResponse != null) {
            // Only a toast: the countdown started in requestSendCode keeps running whether or not
            // the send succeeded.
            ToastUtils2.show(commonResponse.msg);
        }
    }

    // 验证码倒计时：计时中按钮不可点击并显示剩余秒数，结束后恢复可点击
    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (send_code != null) {
                send_code.setClickable(true);
                send_code.setText("获取验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (send_code != null) {
                send_code.setClickable(false);
                // Whole seconds left, e.g. 59400 ms remaining shows "59s".
                send_code.setText("重新发送(" + Math.round(millisUntilFinished / 1000) + "s)");
            }
        }
    }

    @Override
    public void initViews() {
        // The overlay stays on loading until handleBindWxStatus or handleError replaces it.
        empty_view.setErrorType(EmptyLayout.STATE_LOADING);
        AccountSettingParams params = new AccountSettingParams();
        params.setMediaId(UserManager.getInstance().getMediaId2());
        presenter.requestBindWxStatus(params);
        // The bind button starts disabled until a status response or code input enables it.
        pay_bind_tv.setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_query_bind_status;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 the Activity overload checks and stores the host; the Context overload
        // below does the same on every level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!(activity instanceof AuthorizationListener)) {
                throw new RuntimeException(activity.toString()
                        + " must implement ClickCall");
            } else {
                clickCallback = (AuthorizationListener) activity;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The check runs before super.onAttach, so a host without AuthorizationListener fails
        // before the base fragment attaches.
        if (!(context instanceof AuthorizationListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ClickCall");
        } else {
            clickCallback = (AuthorizationListener) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops further ticks from touching views of a destroyed fragment.
        cancelCountDown();
        super.onDestroy();
    }

    @OnClick({R2.id.send_code, R2.id.pay_bind_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.send_code) {
            requestSendCode();
        } else if (id == R.id.pay_bind_tv) {
            // Submit mode is detected purely by the button's current text, as set by
            // handleBindWxStatus.
            if (TextUtils.equals(pay_bind_tv.getText().toString(), getResources().getString(R.string.pay_wx_confirm_bind))) {
                // An empty code returns without a request or any message.
                if (TextUtils.isEmpty(pay_code_et.getText().toString()))
                    return;
                MediaPaySetParams params = new MediaPaySetParams();
                // Relies on bindStatusResponse saved by the last bound status response, since the
                // button only reads confirm-bind after one.
                params.setWechatOpenId(bindStatusResponse.getOpenId());
                params.setWechatName(bindStatusResponse.getNickName());
                params.setInputCode(pay_code_et.getText().toString());
                params.setMediaId(UserManager.getInstance().getMediaId2());
                presenter.requestMediaPaySet(params);
            } else {
                if (clickCallback != null) {
                    clickCallback.onPromptCallback();
                }
            }
        }
    }

    public final void requestSendCode() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 60 seconds with one tick per second; the timer starts before the request so the send
        // button is disabled immediately.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        // The full, unmasked phone from user info is sent, not the masked text shown on screen.
        params.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        presenter.requestSendAuthCode(params);
    }

    public final void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setPresenter(PayTypeBindWrapper.Presenter presenter) {
            this.presenter = (PayTypeBindPresenter) presenter;
    }

}
