/*
 * Hosts the routed live-news fragment in fragmentContainer under a title bar whose back button
 * closes the activity. The intent's extras are not passed to the fragment.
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

@Route(path = "/news/activity/LiveNewActivity")
public class LiveNewActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fragment is shown only when an intent exists.
        if (getIntent() != null) {

            Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").navigation();
            showFragment(R.id.fragmentContainer, fragment);
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClicked);
        // Unlike the sibling screens, the title is a literal string rather than a resource.
        titleBar.setTitle("直播");
        // The divider under the title bar is hidden.
        divider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
