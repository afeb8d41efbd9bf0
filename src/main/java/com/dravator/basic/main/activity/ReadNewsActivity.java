/*
 * Hosts a single ReadNewsFragment inside fl_body_search, passing along the activity's intent
 * extras plus a flag that asks the fragment to show a back button.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ReadNewsFragment;

@Route(path = "/main/epaperActivity")
public class ReadNewsActivity extends BaseActivity {

    @Override
    public void initViews() {
        showFragment(R.id.fl_body_search, createFragment());
    }


    public final ReadNewsFragment createFragment() {
        ReadNewsFragment newsFragment = new ReadNewsFragment();
        // The extras are copied into a new Bundle, so the added flag does not change the
        // activity's own intent.
        Bundle bundle = new Bundle(getIntent().getExtras());
        bundle.putBoolean("SHOW_LEFT_BACK", true);

        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_read_news;
    }
}
