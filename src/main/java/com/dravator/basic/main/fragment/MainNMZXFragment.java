/*
 * Reshapes the theme's top-nav list for this foot tab before binding the title bar: only search
 * entries survive, and a weather entry is put first. After binding, the right slot is turned into
 * a fixed-width more button that opens a toolbar popup, built once and then reused. The search
 * pill's icon, text and background colours depend on festive mode.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainNMZXFragment")
public class MainNMZXFragment extends MainFragment {

    public CommonHomeToolbarPop moreMenuPopup;

    @Override
    public void setupTitleBar() {
        //顶部导航只保留搜索项，并在最前面加入天气
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            Iterator<NavListBean> listIterator = navList.iterator();
            while (listIterator.hasNext()) {
                NavListBean navListBean = listIterator.next();
                // Removal goes through the iterator, which avoids a
                // ConcurrentModificationException; null entries are kept.
                if (navListBean != null && !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                    listIterator.remove();
                }
            }
        }
        NavListBean navListBeanWheather = new NavListBean(AppTheme.ToolType.weather.name());
        navListBeanWheather.setIcon("ignore");
        if (navList == null) {
            navList = new ArrayList<>();
        }
        // Index 0 puts weather ahead of the surviving search entries.
        navList.add(0, navListBeanWheather);
        // The right-slot width, listener, visibility and icon are all set after binding, so they
        // override whatever the bind gave that slot.
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        ViewGroup.LayoutParams layoutParams = customTitleBar.rlyNavTopRight1.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(38.0F);
        customTitleBar.rlyNavTopRight1.setLayoutParams(layoutParams);
        customTitleBar.rlyNavTopRight1.setOnClickListener(this::onMoreClick);
        customTitleBar.rlyNavTopRight1.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight1.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tool_more));
        customTitleBar.searchNavTopMiddle.setText("输入你想找的资讯试试");

        // Festive mode uses white icon and text over status_bar_bg with a translucent white pill;
        // other modes use the theme's first text colour on a card-style pill.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            customTitleBar.ivSearchBox.setColorFilter(ContextCompat.getColor(context, R.color.white));
            customTitleBar.flCustomContainer.setBackgroundResource(R.drawable.status_bar_bg);
            customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
            customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            customTitleBar.ivSearchBox.setColorFilter(ContextCompat.getColor(context, R.color.theme_first_text_color));
            customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.theme_first_text_color));
            customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
    }

    /**
     * The more icon turns 45 degrees when clicked and back to 0 when the popup is dismissed. The
     * popup is created on the first click with back-press dismissal and a transparent background,
     * then reused on later clicks.
     */
    private void onMoreClick(View v) {
        customTitleBar.ivNavTopRight1.animate().rotation(45);
        if (moreMenuPopup == null) {
            moreMenuPopup = new CommonHomeToolbarPop(context, "zhunxinghomepageadd");
            moreMenuPopup.setBackPressEnable(true);
            moreMenuPopup.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            moreMenuPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customTitleBar.ivNavTopRight1.animate().rotation(0);
                }
            });
        }
        moreMenuPopup.showPopupWindow(customTitleBar.ivNavTopRight1);
    }
}
