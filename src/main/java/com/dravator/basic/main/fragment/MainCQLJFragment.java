/*
 * Restyles the inherited white main page for a dark header image. setupTitleBar whitens the search
 * box and icons, makes the bar cover the status bar, and sets a header drawable as its background.
 * Tool-type clicks open a customer-service chat for epaper and defer to the parent class for every
 * other type.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.main.R;

import app.util.ResUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/MainCQLJFragment")
public class MainCQLJFragment extends MainWhiteFragment {

    @Override
    public IPagerIndicator createIndicator() {
        // The indicator line is always white, matching the white title-bar icons set below.
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public void setupTitleBar() {
        isFixedTheme = true;
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        customTitleBar.ivSearchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
        customTitleBar.ivAddChannel.setColorFilter(Color.WHITE);
        customTitleBar.ivNavTopLeft1.setColorFilter(Color.WHITE);
        customTitleBar.ivNavTopRight1.setColorFilter(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = customTitleBar.rootView.getLayoutParams();
        // The height is 89dp plus the status bar height. For example, at 3x density with a 72px
        // status bar, 267 + 72 = 339px.
        layoutParams.height = SizeUtils.dp2px(89) + StatusBarUtils.getStatusBarHeight(context);
        customTitleBar.rootView.setLayoutParams(layoutParams);
        customTitleBar.rootView.setBackgroundResource(ResUtils.getDrawableId(context, "icon_main_header"));
    }

    @Override
    public void onTitleBarClick(String tool_type) {
        // valueOf throws IllegalArgumentException unless tool_type is the exact name of an
        // AppTheme.ToolType constant.
        if (AppTheme.ToolType.valueOf(tool_type) == AppTheme.ToolType.epaper) {
            //在线客服
            QIYUKFService kfService = (QIYUKFService) ARouter.getInstance()
                    .build("/qiyukf/KFService")
                    .navigation();
            // The service is looked up by route path on each click, and the cast requires the
            // object registered there to implement QIYUKFService.
            kfService.startChat(context);
        } else {
            super.onTitleBarClick(tool_type);
        }
    }
}
