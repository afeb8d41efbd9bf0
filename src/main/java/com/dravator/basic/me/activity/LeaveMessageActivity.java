/*
 * Hosts the leave-message screen. initViews sets the back arrow and title, then gets a fragment by
 * route path and shows it in the fragment container.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import router.RouterManager;

/**
 * 留言页面
 *
 */
@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends BaseActivity {


    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @Override
    public int getContentView() {
        return R.layout.activity_leave_message;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        initTopBar();
        // The fragment is resolved by route path, and the base activity's showFragment places it
        // into fragment_container.
        Fragment leaveMessageFragment = AppNavigator.getFragment("/me/activity/LeaveMessageFragment");
        showFragment(R.id.fragment_container, leaveMessageFragment);
    }

    public final void initTopBar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::goBack);
        title_tv.setText(getText(R.string.leave_message_title));
    }
    /**
     * The back arrow behaves like the system back key.
     */
    private void goBack(View componentView) {
        onBackPressed();
    }
}
