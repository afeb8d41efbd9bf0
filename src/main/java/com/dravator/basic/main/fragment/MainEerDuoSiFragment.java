/*
 * Restyles the white home title bar: it edits the top nav list before binding, adds a robot button
 * on the right, and switches colours between a transparent and an opaque look. setupTitleBar
 * stores the title bar views in fields, and the other overrides use those fields. So setupTitleBar
 * must run before any of them, and it ends by applying the festive or normal look. Scroll alpha
 * changes blend the search text and icon tints between the two looks, and second-floor changes
 * swap the search and right container backgrounds.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.channel.ThemeImageLoader;
import app.util.NightModeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtils2;

import router.RouterManager;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainEerDuoSiFragment")
public class MainEerDuoSiFragment extends MainWhiteFragment {

    /**
     * Inflated right-side container and its robot icon, set up in setupTitleBar.
     */
    public LinearLayout rightContainer;
    public ImageView robotIcon;

    /**
     * Views taken from customTitleBar in setupTitleBar so the style methods can reach them
     * directly.
     */
    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView leftIcon;
    public ImageView addChannelIcon;

    @Override
    public void setupTitleBar() {
        // Edits the theme's nav list in place, before rebindNav reads it, so the search icon and
        // the added weather entry take effect.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            boolean hasLogo = false;
            boolean hasWeather = false;
            for (int i = 0; i < navList.size(); i++) {
                NavListBean navListBean = navList.get(i);
                if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    hasLogo = true;
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                    // Search entries have their icon cleared.
                    navListBean.setIcon("");
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }
            // Adds a weather entry only if none exists, so repeated calls add no duplicate: with a
            // logo present it goes in at index 1, otherwise at index 0.
            if (!hasWeather) {
                NavListBean weatherNav = new NavListBean(AppTheme.ToolType.weather.name());
                weatherNav.setIcon("ignore");
                navList.add(hasLogo ? 1 : 0, weatherNav);
            }
        }

        // Binding happens after the list edits, and the right slots are rearranged afterwards.
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        customTitleBar.rlyNavTopRight1.setVisibility(View.GONE);

        // Inflated without a parent; its layout params come from rightParams when it is added.
        rightContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar_custom_eerduosi, null);
        robotIcon = rightContainer.findViewById(R.id.iv_eerduosi_right_1);

        robotIcon.setOnClickListener(MainEerDuoSiFragment::openSmartRobot);

        ThemeImageLoader.setImageIcon(robotIcon, "icon_eerduosi_home_robot.png");

        // Fixed 36dp height, centred vertically, with 6dp margins on both sides.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightParams.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        customTitleBar.rlyNavTopRight2.addView(rightContainer, rightParams);
        customTitleBar.rlyNavTopRight2.setPadding(0, 0, 0, 0);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight2.setVisibility(View.GONE);

        searchContainer = customTitleBar.llyNavTopMiddle;
        searchIcon = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;

        leftIcon = customTitleBar.ivNavTopLeft1;
        addChannelIcon = customTitleBar.ivAddChannel;
        addChannelIcon.setImageResource(R.drawable.ic_title_channel_jx_black);



        // 初始化标题栏样式（根据节日模式）
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            // 节日模式：透明背景，白色文字
            showTransparentTitle();
        } else {
            // 非节日模式：白色背景，黑色文字
            showOpaqueTitle();

        }
    }

    /**
     * Static so it can serve directly as the robot icon's click listener; it ignores the view and
     * opens the robot screen by route.
     */
    public static void openSmartRobot(View view) {
        RouterManager.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    /**
     * 重写父类方法以设置特定的字体颜色
     */
    @Override
    public void onScrollAlphaChanged(float alpha) {
        // Parent handling runs first; this method then sets the text and icon colours that this
        // layout needs.
        super.onScrollAlphaChanged(alpha);

        //滚动渐变的字体颜色
        int colorDarkGrayColor = NightModeManager.getInstance().isNightMode() ?
                getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        // Search text colour is mixed by alpha between translucent white and the day or night
        // gray.
        int colorWhiteColor = ContextCompat.getColor(context, R.color.white_p60);
        int blendedColor = ColorUtils2.blendColors(alpha, colorWhiteColor, colorDarkGrayColor);

        //滚动渐变的文字颜色
        searchText.setTextColor(blendedColor);
        // Icons are tinted by a mix of white and transparent; a transparent colour filter leaves
        // the icon's own colours, so the icons move between white and their original look.
        int startColor = 0xffffffff;
        int endColor = Color.TRANSPARENT;
        int curtColor = ColorUtils2.blendColors(alpha, startColor, endColor);
        leftIcon.setColorFilter(curtColor);
        addChannelIcon.setColorFilter(curtColor);
        robotIcon.setColorFilter(curtColor);
    }

    /**
     * Opaque look: icon tints removed, stroked backgrounds, gray search text and the dark search
     * icon.
     */
    @Override
    public void showOpaqueTitle() {
        super.showOpaqueTitle();
        leftIcon.setColorFilter(Color.TRANSPARENT);
        addChannelIcon.setColorFilter(Color.TRANSPARENT);
        robotIcon.setColorFilter(Color.TRANSPARENT);
        rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        int colorDarkGrayColor = NightModeManager.getInstance().isNightMode() ?
                getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        searchText.setTextColor(colorDarkGrayColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    /**
     * While the second floor is visible, the right container and search box get white backgrounds
     * and the white search icon; otherwise they go back to the stroked style.
     */
    @Override
    public void onStatusModeChanged(boolean isSecondVisiable) {
        super.onStatusModeChanged(isSecondVisiable);
        if (isSecondVisiable) {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    /**
     * Transparent look: add-channel and robot icons tinted white, white backgrounds and
     * translucent white search text; the left icon's tint is not changed here.
     */
    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        addChannelIcon.setColorFilter(Color.WHITE);
        robotIcon.setColorFilter(Color.WHITE);
        rightContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }
}
