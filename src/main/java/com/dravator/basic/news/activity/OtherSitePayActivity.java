/*
 * Shows a payment screen for another site. The activity draws its content under a transparent
 * status bar, then loads the routed fragment into pay_frame_layout, passing it the otherSite extra
 * and type 1.
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.utils.StatusBarUtils;

@Route(path = "/news/OherSitePayActivity")
public class OtherSitePayActivity extends BaseActivity {


    @Override
    public void initViews() {
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds is needed before
        // setStatusBarColor takes effect. The layout flags let content extend under the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setTranslucentStatusBar(activity);

        // A missing extra gives null, which is passed on to the fragment unchanged.
        String site = getIntent().getStringExtra("otherSite");

        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/NonPublicFragment").withString("otherSite", site).withInt("type", 1).navigation();

        showFragment(R.id.pay_frame_layout, fragment);


    }


    @Override
    public int getContentView() {
        return R.layout.activity_oher_site_pay;
    }


    @Override
    public String getStatusBarColor() {
        return null;
    }
}
