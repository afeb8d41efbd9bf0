/*
 * Hosts the leader home fragment under a standard title bar. initWidget wires a back button that
 * finishes the activity and shows the leader title only when AppConfig enables it. It then obtains
 * a fragment by ARouter path, passing the launching intent's extras through unchanged, and adds it
 * into fl_root.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLeaderListBinding;
import com.dravator.basic.main.fragment.LeaderHomeFragment;

import app.channel.AppConfig;

@Route(path = "/main/LeaderListActivity")
public class LeaderListActivity extends BaseTitleActivity<ActivityLeaderListBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtnOnlyImage(R.mipmap.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (AppConfig.isLeaderTitleEnabled()) {
            titleBar.setTitle(getString(R.string.cqlj_leader));
        }
        Bundle bundle = getIntent().getExtras();
        // The navigation result is cast to LeaderHomeFragment, so whatever is registered at that
        // path must be of that type or a ClassCastException is thrown.
        LeaderHomeFragment leaderFragment = (LeaderHomeFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/LeaderParentFragment")
                .with(bundle)
                .navigation();
        FragmentUtils.add(getSupportFragmentManager(), leaderFragment, R.id.fl_root);
    }
}
