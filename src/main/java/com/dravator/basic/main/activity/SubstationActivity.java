/*
 * Full-screen activity that hides the shared title bar and fills its content area with a
 * substation fragment, forwarding its own launch intent to that fragment.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.SubstationFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * 分站首页
 */
@Route(path = "/main/SubstationActivity")
public class SubstationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public boolean isFullScreen() {
        return true;
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // putExtra adds the flag to the activity's own intent and returns that same intent, so the
        // fragment receives every original extra plus needBackBtn set to true.
        Fragment fragment = SubstationFragment.newInstance(getIntent().putExtra("needBackBtn", true));
        showFragment(R.id.view_content, fragment);
    }
}
