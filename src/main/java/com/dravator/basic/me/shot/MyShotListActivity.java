/*
 * Opens the user's own shot list screen: startAction launches it, initViews shows the title and
 * back button and places a new MyShotListFragment into fl_content, and a click on left_btn
 * finishes the activity. initViews reads leftBtn and titleTv, so the view binding must have filled
 * them before it runs.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

public class MyShotListActivity extends BaseActivity {
    @BindView(11923)
    public ImageButton leftBtn;
    @BindView(12781)
    public TextView titleTv;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, MyShotListActivity.class));
    }

    @Override
    public void initViews() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_light_house));
        leftBtn.setVisibility(View.VISIBLE);
        showFragment(R.id.fl_content, MyShotListFragment.newInstance());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_shot_list;
    }

    @OnClick({ 11923 })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
