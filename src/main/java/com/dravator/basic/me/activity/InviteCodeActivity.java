/*
 * Lets the user enter an inviter's code once, or shows the code already stored. initViews disables
 * submit, and afterTextChanged re-enables it as the text changes; if the cached user info already
 * holds a code, the completed view is shown instead. Submitting sends the trimmed text through the
 * presenter. On success the code is saved to the cached user info, an AddIntegralEvent is posted
 * on the default EventBus and the screen closes; on failure only a toast appears.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.SetInviteCodePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.ToastUtils2;
import app.user2.UserManager;

import router.RouterManager;

@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends BaseActivity<SetInviteCodePresenter>
        implements SetInviteCodeWrapper.View, TextWatcher {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.et_inviteCode)
    public EditText etInvitationCode;
    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    @BindView(R2.id.tv_complete_tips)
    public TextView tvCompleteTips;
    @BindView(R2.id.btn_commit)
    public TextView btnCommit;
    @BindView(R2.id.btn_invite_to_register)
    public TextView btnInviteRegister;
    @BindView(R2.id.tv_inviteCode)
    public TextView tvInviteCode;
    @BindView(R2.id.line)
    public View line;


    /**
     * Uses a plain explicit intent; from a non-Activity context Android requires
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void startAction(Context mContext) {
        mContext.startActivity(new Intent(mContext, InviteCodeActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        // Stays disabled until afterTextChanged sees enough text.
        btnCommit.setEnabled(false);
        etInvitationCode.addTextChangedListener(this);
        // Requires the cached user info to be present.
        String inviteCode = UserManager.getInstance().getUserInfo().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            showCompletedState();
            tvInviteCode.setText(inviteCode);
        }
    }


    public final void submitInviteCode() {
        SetInviteCodeParams params = new SetInviteCodeParams();
        params.setInviteCode(etInvitationCode.getText().toString().trim());
        // Uses the presenter field directly, so it must be set before the first submit.
        presenter.setInviteCode(params);

    }


    /**
     * One handler serves three ids; the binding class routes clicks from these views here.
     */
    @OnClick({R2.id.left_btn, R2.id.btn_commit, R2.id.btn_invite_to_register})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_commit) {
            submitInviteCode();

        } else if (i == R.id.left_btn) {
            finish();
        } else if (i == R.id.btn_invite_to_register) {
            //跳转到推广页面
            RouterManager.getInstance().build("/me/PromotionActivity").navigation();
        }
    }

    /**
     * Hides the input, tips, submit button and divider, and shows the completed tips, the stored
     * code and the invite-to-register button.
     */
    public final void showCompletedState() {
        tvTips.setVisibility(View.GONE);
        btnCommit.setVisibility(View.GONE);
        tvCompleteTips.setVisibility(View.VISIBLE);
        tvInviteCode.setVisibility(View.VISIBLE);
        etInvitationCode.setVisibility(View.GONE);
        btnInviteRegister.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);

    }

    @Override
    public void setPresenter(SetInviteCodeWrapper.Presenter presenter) {
        this.presenter = (SetInviteCodePresenter) presenter;
    }

    @Override
    public void handleError(boolean isAdd, String errorCode, int statusCode, String msg) {
        ToastUtils2.show(msg);

    }

    @Override
    public void handleSetInviteCodeResult(CommonResponse result) {
        ToastUtils2.show(result.msg);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // Stores the trimmed text as it stands when the response arrives.
        userInfo.setInviteCode(etInvitationCode.getText().toString().trim());
        UserManager.getInstance().updateUserInfo(userInfo);
        // Posted with an empty string, zero and the invite-code operation constant.
        EventBus.getDefault().post(new AddIntegralEvent("", 0, AddIntegralEvent.OPT_INVITE_CODE));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = etInvitationCode.getText().toString().trim();
        // Needs at least two characters after trimming: " a " trims to "a" (length 1), so submit
        // stays off; "ab" enables it.
        btnCommit.setEnabled(content.length() > 1);
    }
}
