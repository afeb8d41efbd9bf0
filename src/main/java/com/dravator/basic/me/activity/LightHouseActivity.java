/*
 * Hosts one content fragment chosen from the "dateType" intent extra, under a toolbar whose title
 * and right button depend on that choice. initViews reads the extras, looks up the toolbar views,
 * picks a route and title for each of four known types, then puts the fragment into
 * light_house_content. toolType, set per branch, is what the right button later hands to the
 * search screen, so it has to be assigned in initViews before any click.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.R;

import router.RouterManager;

/**
 * 灯塔活动页
 */
@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends BaseActivity {

    public TextView titleTv;
    public ImageButton leftBtn;
    public ImageButton rightBtn;
    public Toolbar toolbar;

    public String dateType;
    public String toolType;
    public String serviceName;

    @Override
    public void initViews() {
        // Router injection runs first, but dateType and serviceName are then read straight from
        // the intent, so an absent extra leaves them null.
        RouterManager.getInstance().inject(this);
        if (getIntent() != null) {
            dateType = getIntent().getStringExtra("dateType");
            serviceName = getIntent().getStringExtra("service_name");
        }
        toolbar = findViewById(R.id.toolbar);
        leftBtn = findViewById(R.id.left_btn);
        titleTv = findViewById(R.id.title_tv);
        rightBtn = findViewById(R.id.right_btn);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.VISIBLE);
        // With no dateType no fragment is shown, while the back and search listeners below are
        // still attached.
        if (!TextUtils.isEmpty(dateType)) {
            Fragment fragment = null;
            if (TextUtils.equals(dateType, "lighthouse")) {
                titleTv.setText(getResources().getString(R.string.light_house));
                // Only the lighthouse and community branches set the right button visible here.
                rightBtn.setVisibility(View.VISIBLE);
                toolType = AppTheme.ToolType.lighthouse.name();
                fragment = (Fragment) RouterManager.getInstance().build("/me/videoListFragment").navigation();
            } else if (TextUtils.equals(dateType, "community")) {
                titleTv.setText(getResources().getString(R.string.community));
                rightBtn.setVisibility(View.VISIBLE);
                toolType = AppTheme.ToolType.community.name();
                fragment = (Fragment) RouterManager.getInstance().build("/community/fragment/community")
                        .withBoolean("community_type", true)
                        .navigation();
            } else if (TextUtils.equals(dateType, "platform_intern_bbs")) {
                titleTv.setText(getResources().getString(R.string.bbs));
                toolType = AppTheme.ToolType.bbs.name();
                fragment = (Fragment) RouterManager.getInstance().build("/topics/InteractionTopicFragment").navigation();
            } else if (TextUtils.equals(dateType, "pai")) {
                titleTv.setText(getResources().getString(R.string.pai));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 210);
                fragment = (Fragment) RouterManager.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation();
            }
            // A non-empty service_name extra overrides the title picked above, e.g. dateType
            // "community" with service_name "Forum" shows "Forum".
            if (!TextUtils.isEmpty(serviceName)){
                titleTv.setText(serviceName);
            }
            // For a dateType outside the four handled values, fragment is still null when passed
            // here.
            showFragment(R.id.light_house_content, fragment);
        }

        leftBtn.setOnClickListener(this::onBackClick);
        rightBtn.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        // Sends the toolType chosen in initViews, which is null when dateType was pai, unknown or
        // missing.
        RouterManager.getInstance().build("/main/searchActivity")
                .withString("toolType", toolType)
                .navigation();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_light_house;
    }

    @Override
    public boolean isEventBus() {
        return false;
    }

    @Override
    public String getStatusBarColor() {
        return super.getStatusBarColor();
    }

}
