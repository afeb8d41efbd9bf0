/*
 * Lets the user check the current payment password before changing it. When the PasswordEditText
 * reports a finished entry, the owner's media id and the entered text go to the presenter's
 * validation request. The reply arrives in handlePayValidationPassword, which either opens the
 * setting screen in change mode or clears the field and shows how many attempts remain. Failures
 * of the validation request reach handleError and are told apart from other requests by comparing
 * the url with the logic class name.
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
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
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

@Route(path = "/me/activity/account/PayModifyPasswordActivity")
public class PayModifyPasswordActivity extends BaseActivity<PaySettingPasswordPresenter> implements PaySettingPasswordWrapper.View {
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.pay_modify_et)
    public PasswordEditText pay_modify_et;
    @BindView(R2.id.pay_modify_prompt_tv)
    public TextView pay_modify_prompt_tv;

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.pay_change_password);
        pay_modify_et.setFocusable(true);
        pay_modify_et.setFocusableInTouchMode(true);
        // Focus is requested first, and the keyboard call is delayed 200 ms so it runs after that
        // focus request has been handled.
        pay_modify_et.requestFocus();
        pay_modify_et.postDelayed(() -> hideKeyboard(), 200);
        pay_modify_et.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextChange(int length) {
                // Hides the error prompt once the entry is shorter than six characters, that is,
                // when the user edits again after a failed attempt. A full-length entry leaves the
                // prompt as it is.
                if (length < 6) {
                    pay_modify_prompt_tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextFinish(CharSequence text, int length) {
                // The request is built from the logged-in owner's media id and the full entered
                // text. No length check happens here, because the widget decides when an entry
                // counts as finished.
                PaySettingPasswordParams params = new PaySettingPasswordParams();
                params.setMediaId(UserManager.getInstance().getOwnerMediaId());
                params.setPwd(text.toString());
                presenter.requestPayValidationPassword(params);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_modify_password;
    }

    @Override
    public void setPresenter(PaySettingPasswordWrapper.Presenter presenter) {

    }

    @Override
    public void handleError(boolean error, String url, int errStatus, String errMsg) {
        // Only failures of the validation request, identified by the logic class name passed as
        // url, get inline handling. Status 10021 shows the pay_psw_lock text, and other statuses
        // of that request show nothing. Failures of any other request are shown as a toast.
        if (TextUtils.equals(PayValidationPasswordLogic.class.getName(), url)) {
            if (errStatus == 10021) {
                pay_modify_prompt_tv.setText(getString(R.string.pay_psw_lock));
                pay_modify_prompt_tv.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils2.show(errMsg);
        }
    }

    @Override
    public void handlePaySettingPassword(PaySettingPasswordResponse response) {

    }

    @Override
    public void handlePayValidationPassword(PaySettingPasswordResponse response) {
        if (response != null) {
            // Status 200 with isCheck() true is the accepted case. It opens the setting screen
            // with status 1 (change mode) and closes this screen, so back does not return here.
            if (response.status == 200) {
                if (response.isCheck()) {
                    ARouter.getInstance().build("/me/activity/account/PaySettingPasswordActivity")
                            .withInt("status", 1)
                            .navigation();
                    finish();
                } else {
                    // On a rejected password the field is cleared for a retry and the prompt shows
                    // the remaining count. For example, a remaining count of 2 gives the
                    // pay_modify_prompt text followed by ",还可输入2次". At 0 the pay_psw_lock text
                    // replaces it.
                    pay_modify_et.setText("");
                    pay_modify_prompt_tv.setVisibility(View.VISIBLE);
                    String str = getString(R.string.pay_modify_prompt) + ",还可输入" + response.getRemainingNum() + "次";
                    if (response.getRemainingNum() == 0) {
                        str = getString(R.string.pay_psw_lock);
                    }
                    pay_modify_prompt_tv.setText(str);
                }
            } else {
                // A non-200 status is compared as a string, and only 10021 is shown, as the
                // pay_psw_lock text.
                if (TextUtils.equals("" + response.status, "10021")) {
                    pay_modify_prompt_tv.setText(getString(R.string.pay_psw_lock));
                    pay_modify_prompt_tv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void hideKeyboard() {
        DensityUtils.toggleSoftInput(this, pay_modify_et);
    }

    @OnClick({R2.id.left_btn})
    public void onViewClicked(View view) {
        // Only left_btn is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
