/*
 * Styles the inherited home title bar and tab indicator for one theme variant. setupTitleBar
 * copies views from customTitleBar into fields, and the transparent, opaque, scroll-blend and
 * status-mode callbacks then recolour those same views. The transparent style uses white icons and
 * a white search pill. The opaque style clears the icon tints and takes its search colours from
 * the top-nav theme config, or from fixed colours in night mode. The right icon is tinted only
 * while UserManager reports no valid id, so a login event re-whitens it only when the title is
 * fully transparent.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.user2.UserManager;
import app.util.NightModeManager;
import app.util.ResUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtils2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/MainJiaXiuFragment")
public class MainJiaXiuFragment extends MainWhiteFragment {

    public ImageView ivButtonLeft;
    public ImageView ivButtonRight;
    public LinearLayout llyNavTopMiddle;
    public ImageView ivSearchBox;
    public TextView searchNavTopMiddle;
    public ImageView ivAddChannel;

    /**
     * Returns null, so no line indicator is drawn, in two cases: there is a single channel, or the
     * pager's current item equals selectedPosition while festive mode is off. Otherwise a colour
     * is set only when magicIndicator carries a tag: white in festive mode, theme colour 2 in the
     * white theme, plain white in any other case. Without a tag the indicator keeps its default
     * colours.
     */
    @Override
    public IPagerIndicator createIndicator() {
        if (channelTitles.size() == 1) {
            return null;
        }
        LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
        if (viewPager.getCurrentItem() == selectedPosition && !AppThemeInstance.getInstance().isFestiveMode()) {
            return null;
        }
        if (magicIndicator != null && magicIndicator.getTag() != null) {
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                linePagerIndicator.setColors(getResources().getColor(R.color.white));
            } else if (AppThemeInstance.getInstance().isWhiteTheme()) {
                linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
            } else {
                linePagerIndicator.setColors(Color.WHITE);
            }
        }
        return linePagerIndicator;
    }

    @Override
    public void setupTitleBar() {
        // The fields below are filled only after rebindNav. Every colour method in this class uses
        // them, so it must not run before setupTitleBar.
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        ivButtonLeft = customTitleBar.ivNavTopLeft1;
        llyNavTopMiddle = customTitleBar.llyNavTopMiddle;
        ivSearchBox = customTitleBar.ivSearchBox;
        searchNavTopMiddle = customTitleBar.searchNavTopMiddle;
        ivButtonRight = customTitleBar.ivNavTopRight1;
        ivAddChannel = customTitleBar.ivAddChannel;
        // Set after rebindNav, so this black channel icon is what stays on ivAddChannel;
        // showTransparentTitle then tints it white.
        ivAddChannel.setImageResource(R.drawable.ic_title_channel_jx_black);
        // Starts in the transparent style, which needs every field assigned above.
        showTransparentTitle();
    }

    @Override
    public void onScrollAlphaChanged(float value) {
        super.onScrollAlphaChanged(value);
        // One tint derived from the scroll value is shared by the icons, so they change together
        // as the bar fades.
        int blendColor = ColorUtils2.blendColors(value, Color.WHITE, Color.TRANSPARENT);
        ivButtonLeft.setColorFilter(blendColor);
        ivAddChannel.setColorFilter(blendColor);
        // For a logged-in user the right icon's filter is left alone here.
        if (!UserManager.getInstance().isIdValid()) {
            ivButtonRight.setColorFilter(blendColor);
        }
    }

    @Override
    public void showOpaqueTitle() {
        super.showOpaqueTitle();
        // A transparent colour filter undoes the white tint of the transparent style; unlike that
        // style, the right icon is cleared whatever the login state.
        ivButtonLeft.setColorFilter(Color.TRANSPARENT);
        ivAddChannel.setColorFilter(Color.TRANSPARENT);
        ivButtonRight.setColorFilter(Color.TRANSPARENT);
        TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
        Drawable drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
        // Night mode uses fixed resource colours; otherwise the search background and font colours
        // are parsed from the top-nav config strings.
        DrawableCompat.setTint(drawable, NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResUtils.parseColor(topNav.getSearchBgColor()));
        llyNavTopMiddle.setBackground(drawable);
        int color = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResUtils.parseColor(topNav.getSearchFontColor());
        searchNavTopMiddle.setTextColor(color);
        ivSearchBox.setImageResource(R.mipmap.main_icon_search);
    }

    /**
     * A light status mode gives the same white search pill as showTransparentTitle, and a dark one
     * the same themed pill as showOpaqueTitle, without touching icon tints. A change to either
     * branch should be mirrored in the matching method.
     */
    @Override
    public void onStatusModeChanged(boolean light) {
        super.onStatusModeChanged(light);
        if (light) {
            llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
            Drawable drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
            DrawableCompat.setTint(drawable, NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResUtils.parseColor(topNav.getSearchBgColor()));
            llyNavTopMiddle.setBackground(drawable);
            int color = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResUtils.parseColor(topNav.getSearchFontColor());
            searchNavTopMiddle.setTextColor(color);
            ivSearchBox.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        ivButtonLeft.setColorFilter(Color.WHITE);
        ivAddChannel.setColorFilter(Color.WHITE);
        // As in onScrollAlphaChanged, only a logged-out user gets the white right icon.
        if (!UserManager.getInstance().isIdValid()) {
            ivButtonRight.setColorFilter(Color.WHITE);
        }
        llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        ivSearchBox.setImageResource(R.mipmap.main_icon_search_white);
    }

    /**
     * After a login change, the white tint on the right icon is restored only when there is no
     * valid id and titleAlpha is exactly 0. At any other alpha, the scroll and opaque handlers
     * decide that tint.
     */
    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        if (!UserManager.getInstance().isIdValid() && titleAlpha == 0.0f) {
            ivButtonRight.setColorFilter(Color.WHITE);
        }
    }
}
