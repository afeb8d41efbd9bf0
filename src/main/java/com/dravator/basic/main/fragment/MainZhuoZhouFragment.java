/*
 * Customises the title bar for a home-tab fragment by editing the navigation list before it is
 * bound. Search entries lose their icon, and a weather entry is inserted if none exists. The title
 * bar's left icon, search box, search icon, hint and add-channel icon are cached in fields, and
 * the carousel setting chooses a transparent or opaque style. The scroll-alpha, status-mode and
 * title-style overrides recolour those cached views, so setupTitleBar must run before any of them.
 */
package com.dravator.basic.main.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtils2;

import app.util.NightModeManager;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainZhuoZhouFragment")
public class MainZhuoZhouFragment extends MainWhiteFragment {

    public ImageView leftNavIcon;
    public LinearLayout searchBarLayout;
    public ImageView searchBoxIcon;
    public ImageView addChannelIcon;
    public TextView searchHint;

    @Override
    public void setupTitleBar() {
        // Edits the theme's nav list in place, so the rebindNav call below sees the edited
        // entries. A later call finds the weather entry already present and does not add a second
        // one.
        List<NavListBean> navListBeans = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navListBeans != null) {
            boolean logoExist = false;
            boolean weatherExist = false;
            for (NavListBean navListBean : navListBeans) {
                if (navListBean != null) {
                    if (Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                        logoExist = true;
                    } else if (Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                        // Search entries get an empty icon string.
                        navListBean.setIcon("");
                    } else if (Objects.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                        weatherExist = true;
                    }
                }
            }
            if (!weatherExist) {
                NavListBean navListBeanWeather = new NavListBean(AppTheme.ToolType.weather.name());
                navListBeanWeather.setIcon("ignore");
                // Example: for [logo, search] the weather entry goes to index 1, giving [logo,
                // weather, search]. Without a logo entry it goes to index 0.
                navListBeans.add(logoExist ? 1 : 0, navListBeanWeather);
            }
        }

        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);

        leftNavIcon = customTitleBar.ivNavTopLeft1;
        searchBarLayout = customTitleBar.llyNavTopMiddle;
        searchBoxIcon = customTitleBar.ivSearchBox;
        searchHint = customTitleBar.searchNavTopMiddle;
        addChannelIcon = customTitleBar.ivAddChannel;
        addChannelIcon.setImageResource(R.drawable.ic_title_channel_jx_black);

        // A setting of 1 selects the transparent style; any other value selects the opaque one.
        if ((AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1)) {
            showTransparentTitle();
        } else {
            showOpaqueTitle();
        }

    }

    @Override
    public void onScrollAlphaChanged(float alpha) {
        super.onScrollAlphaChanged(alpha);
        // The hint blends between 60% white and a grey that depends on day or night mode, weighted
        // by the scroll alpha.
        int normalColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        int hintColor = ColorUtils2.blendColors(alpha, ContextCompat.getColor(context, R.color.white_p60), normalColor);
        searchHint.setTextColor(hintColor);

        // Blends opaque white with fully transparent. At alpha 0.5 this gives roughly half-alpha
        // white, assuming blendColors blends linearly.
        int iconColor = ColorUtils2.blendColors(alpha, 0xFFffffff, 0x00000000);
        leftNavIcon.setColorFilter(iconColor);
        addChannelIcon.setColorFilter(iconColor);

    }


    @Override
    public void showOpaqueTitle() {
        super.showOpaqueTitle();
        // With ImageView's default SRC_ATOP mode, colour 0 is fully transparent, so the icons show
        // their own pixels.
        leftNavIcon.setColorFilter(0);
        addChannelIcon.setColorFilter(0);
        searchBarLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        int hintColorColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : getResources().getColor(R.color.black_20);
        searchHint.setTextColor(hintColorColor);
        searchBoxIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void onStatusModeChanged(boolean white) {
        super.onStatusModeChanged(white);
        // A white status mode pairs the white search background with the white magnifier icon.
        // Otherwise it uses the stroked background and the default icon, the same pair
        // showOpaqueTitle sets.
        if (white) {
            searchBarLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            searchBarLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchBoxIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        // -1 is 0xFFFFFFFF, opaque white, so the add-channel icon is drawn solid white.
        addChannelIcon.setColorFilter(-1);
        searchBarLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchHint.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
    }
}
