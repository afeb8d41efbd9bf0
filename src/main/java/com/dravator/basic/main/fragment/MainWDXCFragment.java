/*
 * Adapts the inherited title bar: personal entries in the top-nav list become outlink entries, and
 * the theme background is applied before binding. After binding, the left slot is widened to 45dp
 * and opens the integral page, and the right slot is fixed at 38dp and opens a toolbar popup built
 * on first use. Festive mode decides whether the right icon loses its tint or the search pill gets
 * a card background.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainWDXCFragment")
public class MainWDXCFragment extends MainFragment {

    public CommonHomeToolbarPop moreMenuPopup;

    @Override
    public void setupTitleBar() {
        //个人中心按钮改为外链
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            // Only the tool type changes; null entries are skipped and the order is kept.
            for (NavListBean navListBean : navList) {
                if (navListBean != null && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }
        NavBarImageHelper.applyThemeBackground(customTitleBar.flCustomContainer, appTheme, footIndex);
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        // The width and listener are set after rebindNav, so they replace what the bind gave the
        // left slot.
        ViewGroup.LayoutParams paramsLeft = customTitleBar.rlyNavTopLeft1.getLayoutParams();
        paramsLeft.width = SizeUtils.dp2px(45.0F);
        customTitleBar.rlyNavTopLeft1.setLayoutParams(paramsLeft);
        customTitleBar.rlyNavTopLeft1.setOnClickListener(this::onLeftClick);

        ViewGroup.LayoutParams layoutParams = customTitleBar.rlyNavTopRight1.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(38.0F);
        customTitleBar.rlyNavTopRight1.setLayoutParams(layoutParams);
        customTitleBar.rlyNavTopRight1.setOnClickListener(this::onRightClick);
        // In festive mode a transparent filter clears any tint on the right icon and the pill
        // keeps its bound background; other modes switch the pill to the card background instead.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            customTitleBar.ivNavTopRight1.setColorFilter(Color.TRANSPARENT);
        } else {
            customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
        customTitleBar.searchNavTopMiddle.setText("输入你想找的资讯试试");
    }

    /**
     * Opens the integral page through AppNavigator.
     */
    private void onLeftClick(View view) {
        AppNavigator.openIntegral(context);
    }

    /**
     * The icon rotates to 45 degrees while the popup is open and back to 0 on dismiss. The popup
     * is built once, with its own key, back-press dismissal and a transparent background, then
     * reused.
     */
    private void onRightClick(View view) {
        customTitleBar.ivNavTopRight1.animate().rotation(45);
        if (moreMenuPopup == null) {
            moreMenuPopup = new CommonHomeToolbarPop(context, "xuanchenghomepageadd");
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
