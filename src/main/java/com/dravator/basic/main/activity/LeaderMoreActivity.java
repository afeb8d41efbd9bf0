/*
 * Shows a leader list under a simple title bar. initViews makes the title and back button visible,
 * sets a fixed label and a back arrow that finishes the activity, and then places
 * LeaderListNthhFragment.getInstance(0) into fl_content.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.fragment.LeaderListNthhFragment;

@Route(path = "/main/LeaderMoreActivity")
public class LeaderMoreActivity extends BaseActivity {

    /**
     * Assigned by LeaderMoreActivity_ViewBinding, so it is null before binding and again after
     * unbind.
     */
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @Override
    public int getContentView() {
        return R.layout.activity_more_leader;
    }

    @Override
    public void initViews() {
        initTitleBar();
        // The title bar is configured first, because both of its views come from the layout that
        // getContentView supplies.
        showFragment(R.id.fl_content, LeaderListNthhFragment.getInstance(0));
    }

    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("政情");
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        leftBtn.setOnClickListener((View view) -> onLeftBtnClick(view));
    }

    private void onLeftBtnClick(View v) {
        finish();
    }

}
