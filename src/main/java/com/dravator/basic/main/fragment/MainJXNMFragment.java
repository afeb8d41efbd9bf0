/*
 * After the parent title bar setup, restyles the search box to the white-on-translucent look.
 */
package com.dravator.basic.main.fragment;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.R;

@Route(path = "/main/MainJXNMFragment")
public class MainJXNMFragment extends MainFragment {

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        // Runs after super so these values replace the parent's search box styling.
        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        customTitleBar.ivSearchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
    }
}
