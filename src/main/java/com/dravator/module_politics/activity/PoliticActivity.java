/*
 * Shows the activity_politic layout with one bound text view and does no setup of its own, since
 * initViews is empty.
 */
package com.dravator.module_politics.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.module_politics.R;
import com.dravator.module_politics.R2;

public class PoliticActivity extends BaseActivity {

    @BindView(R2.id.tv_test)
    public TextView tv_test;

    @Override
    public int getContentView() {
        return R.layout.activity_politic;
    }

    @Override
    public void initViews() {
    }
}
