/*
 * Hosts a three-screen binding flow in a single container that shows one fragment at a time. The
 * prompt fragment is placed when the screen starts. AuthorizationListener callbacks then swap in
 * the prompt, bind-status or query-bind-status fragment, each created on first use and reused
 * after that. In the title bar the only exit is the close icon on right_btn.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.fragment.WxBindStatusFragment;
import com.dravator.basic.me.fragment.WxPromptFragment;
import com.dravator.basic.me.fragment.WxQueryBindStatusFragment;

import ui.popup.AuthorizationListener;

@Route(path = "/me/activity/account/WxSettingActivity")
public class WxSettingActivity extends BaseActivity implements AuthorizationListener {
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.right_btn)
    public ImageButton right_btn;
    public WxPromptFragment promptFragment;
    public WxQueryBindStatusFragment queryBindStatusFragment;
    public WxBindStatusFragment bindStatusFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_wx_setting;
    }

    @Override
    public void initViews() {
        // The back button is hidden, so the user leaves through right_btn, which shows a close
        // icon.
        leftBtn.setVisibility(View.GONE);
        titleTv.setText(R.string.pay_wx_bind);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setImageResource(R.drawable.ic_close_black);
        promptFragment = WxPromptFragment.newInstance();
        // replace keeps just one fragment in the container. No back-stack entry is added, so the
        // system back key leaves the activity instead of stepping back a screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, promptFragment).commit();
    }

    @Override
    public void onPromptCallback() {
        // Each callback reuses its cached instance, creates it only while that instance is still
        // null, and replaces whatever the container currently shows.
        if (promptFragment == null) {
            promptFragment = WxPromptFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, promptFragment).commit();
    }

    @Override
    public void onAuthorizationCallback() {
        if (bindStatusFragment == null) {
            bindStatusFragment = WxBindStatusFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, bindStatusFragment).commit();
    }

    @Override
    public void onAuthorizationStatusCallback() {
        if (queryBindStatusFragment == null) {
            queryBindStatusFragment = WxQueryBindStatusFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, queryBindStatusFragment).commit();
    }

    @OnClick({R2.id.right_btn})
    public void onViewClicked(View view) {
        // Only right_btn is routed here, so the close icon is the only way this handler finishes
        // the screen.
        if (view.getId() == R.id.right_btn) {
            finish();
        }
    }
}
