/*
 * Shows an authorization screen for a calling app, then hands control back to an activity in that
 * app. initViews reads the caller's details from the launching intent's extras, shows the app name
 * and the current user's name, sex and avatar, and closes with a toast when the intent has no
 * extras. Closing or rejecting only finishes the screen. Accepting calls jumpToResult, which
 * starts the named activity in the caller's package with an "openid" extra and then finishes.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import app.user2.UserManager;
import app.util.GlideImageLoader;

public class JxAuthActivity extends BaseActivity implements View.OnClickListener {

    public TextView tvClose;
    public ImageView ivLogo;
    public TextView tvName;
    public ImageView ivAvatar;
    public TextView tvUserName;
    public TextView tvSex;
    public Button btnJxAccept;
    public Button btnReject;
    public RelativeLayout rlContent;

    /**
     * Set only in initViews from intent extras, so each stays null when its key is absent;
     * packageName and resultActivity together name the component that accept starts.
     */
    public String siteId, appName, logo, packageName, resultActivity;

    @Override
    public int getContentView() {
        return R.layout.activity_jx_auth;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        tvClose = findViewById(R.id.tv_close);
        ivLogo = findViewById(R.id.iv_logo);
        tvName = findViewById(R.id.tv_name);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvUserName = findViewById(R.id.tv_user_name);
        tvSex = findViewById(R.id.tv_sex);
        btnJxAccept = findViewById(R.id.btn_jx_accept);
        btnReject = findViewById(R.id.btn_reject);
        rlContent = findViewById(R.id.rl_content);

        tvClose.setOnClickListener(this);
        btnJxAccept.setOnClickListener(this);
        btnReject.setOnClickListener(this);

        // getExtras is null when the intent carried no extras, and with no caller details the
        // screen has nothing to show, so it toasts and finishes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteId = bundle.getString("siteId");
            appName = bundle.getString("appName");
            logo = bundle.getString("logo");
            packageName = bundle.getString("packageName");
            resultActivity = bundle.getString("resultActivity");
            tvName.setText(appName);
            UserInfoBean bean = UserManager.getInstance().getUserInfo();
            tvUserName.setText(bean.getUsername());
            tvSex.setText(bean.getSexStr());
            // The avatar is loaded only for a non-empty headimg; otherwise the image view keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(bean.getHeadimg())) {
                GlideImageLoader.displayWithSize(3, this, ivAvatar, bean.getHeadimg(),
                        R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            finish();
        } else if (id == R.id.btn_jx_accept) {//点击回传
            jumpToResult();
        } else if (id == R.id.btn_reject) {
            finish();
        }
    }

    public final void jumpToResult() {
        // Only resultActivity is checked here; without a class name there is no activity to return
        // to.
        if (TextUtils.isEmpty(resultActivity)) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        //1.获取组件
        ComponentName componentName = new ComponentName(packageName, resultActivity);
        //2.通过Intent传递数据
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putString("openid", "openid_12345");
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing after the start keeps this screen off the back stack once control has gone
        // back to the caller.
        finish();
    }
}
