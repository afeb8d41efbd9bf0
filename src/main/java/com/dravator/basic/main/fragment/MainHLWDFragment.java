/*
 * Adjusts the inherited view pager setup so that, outside festive mode, the tab strip, add-channel
 * icon and search box get this screen's own backgrounds and tint.
 */
package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import app.util.ResUtils;

@Route(path = "/main/MainHLWDFragment")
public class MainHLWDFragment extends MainFragment {

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // In festive mode the parent's styling is left unchanged.
        if (!AppThemeInstance.getInstance().isFestiveMode()) {

            customTitleBar.llTabContent.setBackgroundResource(R.drawable.ic_home_tab_content_bg);

            customTitleBar.ivAddChannel.setColorFilter(0xff000000);


            customTitleBar.llyNavTopMiddle.setBackground(ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30));
        }
    }

}
