/*
 * Lets a signed-in user change their password. Three password fields feed a live length check that
 * enables the submit button, and tapping submit runs ordered input checks before hashed values go
 * to ModifyPwdPresenter. The presenter answers through handleModifyPwdResult or handleError; on
 * success the screen posts a ModifyPwdEvent on the default EventBus and closes. Eye icons beside
 * each field switch it between masked and plain text, and the icon's selected state serves as the
 * toggle flag. initViews touches the bound views and then registers this activity as the text
 * watcher of all three inputs.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.presenter.user.ModifyPwdPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;
import com.dravator.basic.me.R;

import router.RouterManager;

import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.channel.AppConfigHelper;

/**
 * 修改密码
 */
@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {
    @BindView(R.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R.id.et_user_pwd)
    public ClearableEditText etUserPwd;
    @BindView(R.id.new_pwd)
    public ClearableEditText newPwd;
    @BindView(R.id.confirm_new_pwd)
    public ClearableEditText confirmNewPwd;
    @BindView(R.id.btn_regist)
    public Button btnRegister;
    @BindView(R.id.iv_old_pass_control)
    public ImageView iv_old_pass_control;
    @BindView(R.id.iv_pass_control)
    public ImageView iv_pass_control;
    @BindView(R.id.iv_pass_control_again)
    public ImageView iv_pass_control_again;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Key set for the password fields once a visibility toggle has run: ASCII digits and upper and
     * lower case letters only, so a symbol such as '!' is rejected by the key listener.
     */
    public static final String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";


    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initViews() {
        tv_title.setText(getString(R.string.me_modify_password));
        // Caps the old password at 14 characters; setFilters replaces any filters the field
        // already had.
        etUserPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter( 14)});
        etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Submit starts disabled and grey until afterTextChanged sees acceptable lengths in both
        // new-password fields.
        btnRegister.setEnabled(false);
        GradientDrawable shape = (GradientDrawable) btnRegister.getBackground();
        shape.setColor(getResources().getColor(R.color.login_btn_unselect));
        RouterManager.getInstance().inject(this);
        initListeners();
    }

    public final void initListeners() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_close_black);
        // One watcher serves all three fields, so editing any of them, including the old password,
        // re-runs the length check.
        etUserPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);
    }

    @OnClick({R.id.right_btn, R.id.btn_regist,R.id.iv_old_pass_control, R.id.iv_pass_control,R.id.iv_pass_control_again})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_btn) {
            // 右上角关闭按钮，返回上级
            finish();
        } else if (view.getId() == R.id.btn_regist) {
            // 提交修改密码
            submitModifyPwd();
        }else if(view.getId() == R.id.iv_old_pass_control){
            togglePasswordVisible(iv_old_pass_control,etUserPwd);
        }else if(view.getId() == R.id.iv_pass_control){
            togglePasswordVisible(iv_pass_control,newPwd);
        }else if(view.getId() == R.id.iv_pass_control_again){
            togglePasswordVisible(iv_pass_control_again,confirmNewPwd);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: old password
     * empty, either new field empty, the two new values differing, then the pattern test. Because
     * the equality check has already passed, testing confirmNewPwd is the same as testing newPwd.
     */
    public final void submitModifyPwd() {
        if (TextUtils.isEmpty(etUserPwd.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_input_old_pass));
            return;
        }

        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(confirmNewPwd.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_input_new_pass));
            return;
        }

        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            ToastUtils2.show(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        if (!StringUtils2.isValidPassword(confirmNewPwd.getText().toString())){
            ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }

        // Both the new and the old value are trimmed before hashing, so " abc123" and "abc123"
        // give the same parameter. The old password is also sent a second time, through
        // encryptCommenter.
        ModifyPwdParams params = new ModifyPwdParams();
        String trim = newPwd.getText().toString().trim();
        params.setNewPass(AppConfigHelper.hashString(trim));
        params.setOldPass(AppConfigHelper.hashString(etUserPwd.getText().toString().trim()));
        String encryptCommenter = AppConfigHelper.encryptCommenter(etUserPwd.getText().toString().trim());
        params.setOldAppPass(encryptCommenter);
        presenter.modifyPwd(params);
    }

    /**
     * Sends the first field's trimmed text, without hashing, to setPwd; the answer arrives in
     * handleSetPwd.
     */
    public final void submitSetPwd() {
        SetPwdParams params = new SetPwdParams();
        String trim = etUserPwd.getText().toString().trim();
        params.setPass(trim);
        presenter.setPwd(params);
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        this.presenter = (ModifyPwdPresenter) presenter;
    }

    /**
     * Only the message is shown and the screen stays open, so the user can correct the input and
     * submit again.
     */
    @Override
    public void handleError(boolean showPageView, String errorCode, int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleModifyPwdResult(CommonResponse result) {
        ToastUtils2.show(getString(R.string.string_modify));
        // Posted before finish() so that other subscribers learn of the change even though this
        // screen is closing.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSetPwd(CommonResponse result) {
        ToastUtils2.show(result.msg);
        finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ignores which field changed and rechecks both new-password fields after trimming: the
        // new one must be 6 to 14 characters and the confirmation 6 to 20. For example, "abc123"
        // and "abc1234" enable the button, and the mismatch is caught later in submitModifyPwd. A
        // new password of 15 characters keeps the button disabled whatever the confirmation holds.
        String userName = newPwd.getText().toString().trim();
        String passWord = confirmNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userName) || userName.length() < 6 || userName.length() > 14) {
            btnRegister.setEnabled(false);
            GradientDrawable shape = (GradientDrawable) btnRegister.getBackground();
            shape.setColor(getResources().getColor(R.color.login_btn_unselect));
        } else if (TextUtils.isEmpty(passWord) || passWord.length() < 6 || passWord.length() > 20) {
            btnRegister.setEnabled(false);
            GradientDrawable shape = (GradientDrawable) btnRegister.getBackground();
            shape.setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            // The enabled colour comes from the app theme, while both disabled branches use the
            // fixed unselected colour.
            btnRegister.setEnabled(true);
            GradientDrawable shape = (GradientDrawable) btnRegister.getBackground();
            shape.setColor(AppThemeInstance.getInstance().getThemeColor2());
        }
    }

    /**
     * 控制密码的显示和隐藏
     */
    public final void togglePasswordVisible(ImageView ivTrigger,ClearableEditText pwd_text) {
        // An unselected icon means the text is currently masked, so this branch reveals it and
        // marks the icon selected.
        if (!ivTrigger.isSelected()) {
            pwd_text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivTrigger.setImageResource(R.mipmap.ic_eye_open);
            ivTrigger.setSelected(true);
        } else {
            pwd_text.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwd_text.setKeyListener(DigitsKeyListener.getInstance(digits));
            ivTrigger.setImageResource(R.mipmap.ic_eye_close);
            ivTrigger.setSelected(false);
        }
        // Runs on both branches, so after the first toggle the field accepts only the characters
        // in digits, whichever way it was switched.
        pwd_text.setKeyListener(DigitsKeyListener.getInstance(digits));
        // Input type is reset afterward to the text class with the password variation.
        pwd_text.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 光标跳转到输入框末尾
        pwd_text.setSelection(pwd_text.getText().length());
    }
}
