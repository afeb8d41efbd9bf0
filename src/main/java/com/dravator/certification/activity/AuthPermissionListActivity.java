/*
 * Shows the list of service permissions a media applicant can request and submits the choice.
 * initViews reads the ApplyMediaParams extra, sets the submit button's first state from its
 * serviceAuthority, and hosts AuthPermissionListFragment, which reports selections and load
 * results back through the DataObserver callbacks. Tapping submit sends either a new application
 * or a change through the presenter. The success callbacks then show an ActionDialog whose action
 * moves to RegisterCertificationActivity and closes this screen. serviceAuthority is the shared
 * state: it is seeded from the extra, replaced by each fragment selection and trimmed on submit.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.subscribe.RegisterMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import dialog.ActionDialog;

import app.util.ResUtils;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import router.RouterManager;

@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter> implements RegisterMediaWrapper.View, AuthPermissionListFragment.DataObserver {
    /**
     * Intent key under which callers pass the ApplyMediaParams parcelable.
     */
    public static final String EXTRA_APPLY_MEDIA_PARAMS  = "ApplyMediaParams";

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;

    @BindView(R2.id.tv_top)
    public TextView tv_top;
    @BindView(R2.id.tv_submit)
    public TextView tv_submit;

    /**
     * 当前媒体参数
     */
    public ApplyMediaParams applyMediaParams;
    public ActionDialog        loadingDialog;
    /**
     * Current selection string; starts as the extra's value and is overwritten by
     * serviceItemSelect.
     */
    public String serviceAuthority;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_permission_list_power));

        // The dialog is created up front but shown only after a successful submit; its click
        // handler is the path to the next screen.
        loadingDialog = new ActionDialog(activity, v -> openRegisterCertification(v));

        if (getIntent()!=null){
            applyMediaParams = getIntent().getParcelableExtra(EXTRA_APPLY_MEDIA_PARAMS);
            serviceAuthority = applyMediaParams.getServiceAuthority();
        }

        // The button is greyed and disabled when nothing is preselected, and otherwise takes the
        // theme colour; the casts require the button background to be a GradientDrawable.
        if (TextUtils.isEmpty(applyMediaParams.getServiceAuthority())){
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable)tv_submit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }else{
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable)tv_submit.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
        }

        // The fragment is built through the router by path and receives the preselected value
        // under the key serviceAuthority. It is then registered so its selections reach
        // serviceItemSelect.
        Bundle bundle = new Bundle();
        bundle.putString("serviceAuthority",serviceAuthority);
        AuthPermissionListFragment discoverFragment = (AuthPermissionListFragment)RouterManager.getInstance().build("/mc/activity/AuthPermissionListFragment").with(bundle).navigation();
        discoverFragment.setDataObserver(this);
        showFragment(R.id.fl_container, discoverFragment);
    }


    @Override
    public String getStatusBarColor() {
        return null;
    }


    @OnClick({R2.id.left_btn, R2.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }else if(R.id.tv_submit==id){
            if (applyMediaParams==null)return;

            // 注册 提交 loading
            LoadingDialog.show(activity);

            // A request goes out only when the selection has at least two characters, and its last
            // character is dropped first: "abc" is sent as "ab". Trimming reads the field, not the
            // params, so tapping again sends the same value instead of cutting another character.
            if (!TextUtils.isEmpty(serviceAuthority)&&serviceAuthority.length()!=1){
                // 去掉末尾一个字符
                applyMediaParams.setServiceAuthority(serviceAuthority.substring(0,serviceAuthority.length()-1));

                // An empty media id means a first application; otherwise the existing media is
                // modified.
                if (TextUtils.isEmpty(applyMediaParams.getMediaId())) {
                    presenter.requestApplyMedia(applyMediaParams);
                } else {
                    presenter.requestChangeMedia(applyMediaParams);
                }
            }
        }
    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    /**
     * Starts RegisterCertificationActivity with finishTag 1000, then finishes this activity and
     * dismisses the dialog.
     */
    private void openRegisterCertification(View view) {
        Intent intent= new Intent(this, RegisterCertificationActivity.class);
        intent.putExtra("finishTag", 1000);
        this.startActivity(intent);
        finish();
        loadingDialog.dismiss();
    }

    @Override
    public void handleChangeMedia(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        // The dialog is posted 500 ms after the loading indicator is dismissed, on a Handler bound
        // to the calling thread's looper.
        new Handler().postDelayed(this::showLoadingForChange, 500);
    }

    @Override
    public void handleApplyMedia(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        new Handler().postDelayed(this::showLoading, 500);
    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void showLoadingForChange() {
        loadingDialog.show();
    }

    @Override
    public void handleError(boolean z, String s, int i, String s1) {
        // s carries the class name of the logic that failed. Only errors from the apply and modify
        // requests are handled here: the loading indicator is cleared and the message in s1 is
        // shown as a toast.
        if (TextUtils.equals(ApplyMediaLogic.class.getName(),s) || TextUtils.equals(ModifyApplyMediaLogic.class.getName(),s)) {
            LoadingDialog.dismiss();
            ToastUtils2.showToast(s1);
        }
    }



    /**
     * Called by the fragment on each selection change, and an empty string disables submit. The
     * enabled colour here comes from the theme's login button colour, not from getThemeColor2 as
     * in initViews.
     */
    @Override
    public void serviceItemSelect(String s) {
        this.serviceAuthority = s;
        if (!TextUtils.isEmpty(s)){
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            ((GradientDrawable)tv_submit.getBackground()).setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        }else{
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            ((GradientDrawable)tv_submit.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));

        }

    }

    /**
     * When the fragment fails to load, the header text and submit button are hidden so nothing can
     * be submitted; loadSuccess shows them again.
     */
    @Override
    public void loadDataError() {
        tv_top.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
    }

    @Override
    public void loadSuccess() {
        tv_top.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }
}
