/*
 * Gives the white home fragment a fixed theme colour bar that is either fully clear or fully
 * opaque. setupTitleBar caches the theme colour and title bar views, then starts with the opaque
 * look. setTitleAlpha rounds alpha down, so only a full 1 makes the bar opaque.
 * applyStatusBarState skips restyling when titleAlpha already matches the wanted state.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import app.util.DensityUtils;

@Route(path = "/main/MainGSHFragment")
public class MainGSHFragment extends MainWhiteFragment {


    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView addChannelIcon;
    public int themeColor;

    @Override
    public void setupTitleBar() {
        // Sets the fixed-theme flag and caches the second theme colour before anything uses them.
        isFixedTheme = true;
        themeColor = AppThemeInstance.getInstance().getThemeColor2();

        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        // Left padding becomes 11dp and right padding 0, keeping the current top and bottom
        // padding.
        customTitleBar.constrainLayout.setPadding(DensityUtils.dp2px(context, 11),
                customTitleBar.constrainLayout.getPaddingTop(),
                0,
                customTitleBar.constrainLayout.getPaddingBottom());
        customTitleBar.ivNavTopRight2.setVisibility(View.GONE);
        searchContainer = customTitleBar.llyNavTopMiddle;
        searchIcon = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;

        addChannelIcon = customTitleBar.ivAddChannel;
        addChannelIcon.setImageResource(R.drawable.ic_title_channel_jx_black);

        showOpaqueTitle();
    }

    @Override
    public void applyStatusBarState(boolean isWhiteState) {
        // Goes transparent for a white state unless the status bar is light or white is blocked;
        // otherwise it goes opaque. Each branch returns early if titleAlpha is already 0 or 1.
        if (isWhiteState && !isLightStatusBar && !isNoWhiteState) {
            if (titleAlpha == 0) {
                return;
            } else {
                showTransparentTitle();
            }
        } else {
            if (titleAlpha == 1) {
                return;
            } else {
                showOpaqueTitle();
            }
        }
    }

    /**
     * Left empty, so channel titles do not fade with scrolling here.
     */
    @Override
    public void updateChannelTitleAlpha(float alpha) {

    }

    @Override
    public void setTitleAlpha(float alpha) {
        // Floors alpha: 0.7 gives 0 and a clear bar, only 1.0 gives the full theme colour.
        titleAlpha = (float) Math.floor(alpha);
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, titleAlpha));
    }

    @Override
    public void showOpaqueTitle() {
        super.showOpaqueTitle();
        addChannelIcon.setColorFilter(0xffffffff);
    }

    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        addChannelIcon.setColorFilter(0xffffffff);
        if (customTitleBar.ivWeather != null)
            customTitleBar.ivWeather.setColorFilter(0xffffffff);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * Ignores the argument and always sets dark status bar mode.
     */
    @Override
    public void setStatusMode(boolean isWhiteState) {
       StatusBarUtils.setDarkMode(activity);
    }
}
