/*
 * Hosts the routed live-news list fragment in fragmentContainer and forwards every intent extra to
 * it. The title bar shows the on-live string and its back button closes the activity; the divider
 * is hidden.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/activity/LiveNewOnListActivity")
public class LiveNewOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {

            // Whatever arguments the fragment reads must be put in this activity's intent by the
            // caller.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/LiveNewOnListFragment").with(getIntent().getExtras()).navigation();
            showFragment(R.id.fragmentContainer, fragment);

        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setTitle(getString(R.string.on_live));
        divider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        finish();
    }

}
