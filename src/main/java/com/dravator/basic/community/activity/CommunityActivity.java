/*
 * Hosts the community fragment, resolved through ARouter by its route path, inside
 * R.id.frameLayout, with a back button that finishes the activity.
 */
package com.dravator.basic.community.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.community.R;
import com.dravator.basic.core.base.BaseActivity;

@Route(path = "/community/activity/CommunityActivity")
public class CommunityActivity extends BaseActivity {

    @Override
    public void initViews() {
        // The cast assumes the route resolves to a Fragment; any other result throws
        // ClassCastException here.
        Fragment fragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/fragment/community")
                .navigation();
        showFragment(R.id.frameLayout, fragment);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.community_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_base_community;
    }
}
