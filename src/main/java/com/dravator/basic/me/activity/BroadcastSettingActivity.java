/*
 * Lets the user choose a broadcast voice speed grade on a RangeBar, stored in preferences under
 * BROADCAST_VOICE_SPEED_GRADE. initViews reads the stored grade and moves the thumb to it, and
 * each change writes the new grade straight back. The back button closes the screen.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import router.RouterManager;
import app.util.PreferenceUtils;

@Route(path = "/me/BroadcastSettingActivity")
public class BroadcastSettingActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;

    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @BindView(R2.id.rangeBar)
    public RangeBar rangeBar;

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_broadcast_setting);
        leftBtn.setVisibility(View.VISIBLE);

        // A grade of 1 is used when nothing has been stored yet.
        int idx = PreferenceUtils.getInt(activity, "BROADCAST_VOICE_SPEED_GRADE", 1);
        rangeBar.setThumbIndices(idx);
        rangeBar.setOnRangeBarChangeListener(this::onSpeedChanged);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_broadcast_setting;
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked() {
        finish();
    }

    private void onSpeedChanged(RangeBar rangeBar, int idx) {
        // Saves on every change with no confirm step, so leaving the screen keeps the last grade
        // chosen.
        PreferenceUtils.putInt2(activity, "BROADCAST_VOICE_SPEED_GRADE", idx);
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }


}
