/*
 * Shows the me_appointment screen as a tab strip over a view pager whose pages come from
 * LiveAppointmentPagerAdapter. initWidget sets up the title bar with a back button, hides the
 * divider, then builds the pager.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

import me.adapter.LiveAppointmentPagerAdapter;

@Route(path = "/me/activity/LiveAppointmentActivity")
public class LiveAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The parent setup runs first; titleBar, divider and binding are used only after it
        // returns.
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_appointment);
        divider.setVisibility(View.GONE);
        initViewPager();
    }

    public final void initViewPager() {
        LiveAppointmentPagerAdapter liveAppointmentPagerAdapter = new LiveAppointmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(liveAppointmentPagerAdapter);
        // The strip is linked only after the adapter is set, and its selected text and indicator
        // both take the current theme color.
        binding.tabLayout.setViewPager(binding.viewPager);
        int color = AppThemeInstance.getInstance().getThemeColorValue();
        binding.tabLayout.setTextSelectColor(color);
        binding.tabLayout.setIndicatorColor(color);
    }

    private void onBackClick(View view) {
        finish();
    }

}
