/*
 * Hosts the fragment that the router builds for the street-selection fragment path inside the
 * activity's content container.
 */
package com.dravator.basic.community.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.community.R;
import com.dravator.basic.core.base.BaseActivity;

@Route(path = "/community/activity/StreetSelectionActivity")
public class StreetSelectionActivity extends BaseActivity {

    @Override
    public void initViews() {
        // For a fragment route, navigation returns the fragment instance, which is then cast and
        // shown.
        Fragment fragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/fragment/StreetSelectionFragment").navigation();
        showFragment(R.id.view_content, fragment);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_street_selection;
    }
}
