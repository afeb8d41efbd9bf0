/*
 * Shows a policy list screen. It sets up a title bar whose left button closes the activity and
 * whose right button opens the routed search screen for policy tools. The activity then creates
 * the policy fragment through ARouter and passes it all of the activity's own intent extras,
 * adding it to the fl_root container.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCqljPolicyBinding;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/activity/CqljPolicyActivity")
public class CqljPolicyActivity extends BaseTitleActivity<ActivityCqljPolicyBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setTitle(getString(R.string.cqlj_policy));

        titleBar.setLeftBtnOnlyImage(R.mipmap.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightBtnOnlyImage(R.drawable.cqlj_ic_search);
        titleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolType extra tells the search screen which kind of content to search.
                ARouter.getInstance().build("/main/ljSearchActivity")
                        .withString("toolType", "lj_policy").navigation();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // The intent extras are forwarded whole, so any arguments the fragment needs must come
        // from whoever started this activity.
        CqljPolicyFragment cqljPolicyFragment = (CqljPolicyFragment) ARouter.getInstance().build("/news/fragment/CqljPolicyFragment").with(bundle).navigation();
        FragmentUtils.add(getSupportFragmentManager(), cqljPolicyFragment, R.id.fl_root);
    }

}
