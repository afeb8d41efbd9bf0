/*
 * Sets up the appointment title bar and a theme-colored tab strip over a pager fed by
 * LiveAppointmentPagerAdapter2, with the back button closing the activity.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

import me.adapter.LiveAppointmentPagerAdapter2;

/**
 * Same screen as LiveAppointmentActivity, using the same layout binding, but the tabs come from
 * LiveAppointmentPagerAdapter2.
 */
@Route(path = "/me/activity/LiveNewAppointmentActivity")
public class LiveNewAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Parent setup comes first, since titleBar, divider and binding are used right after it.
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_appointment);
        divider.setVisibility(View.GONE);
        initViewPager();
    }

    public final void initViewPager() {
        // The adapter gets this activity's support fragment manager, not a fragment's child
        // manager.
        LiveAppointmentPagerAdapter2 liveNewAppointmentPagerAdapter = new LiveAppointmentPagerAdapter2(getSupportFragmentManager());
        binding.viewPager.setAdapter(liveNewAppointmentPagerAdapter);
        // Linking the strip after the adapter is set follows the same order as
        // LiveAppointmentActivity; one theme color value drives both the selected text and the
        // indicator.
        binding.tabLayout.setViewPager(binding.viewPager);
        int color = AppThemeInstance.getInstance().getThemeColorValue();
        binding.tabLayout.setTextSelectColor(color );
        binding.tabLayout.setIndicatorColor(color);
    }

    private void onBackClick(View view) {
        finish();
    }

}
