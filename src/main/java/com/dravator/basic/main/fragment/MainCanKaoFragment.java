/*
 * Main page variant whose title bar switches between two looks. On the channel with alias
 * cankaodygz it is transparent with white icons over a header image; elsewhere it is opaque and
 * themed. setupTitleBar caches the title-bar views into fields and wires a mini-program launcher,
 * a first-run guide and a login-gated newspaper link. applyChannelList later finds
 * selectedPosition. Page swipes, tab clicks and selectChannelPosition all call updateNavStyle,
 * which restyles the bar, asks the tab navigator to rebuild and sets the status-bar mode. The
 * navigator adapter recomputes tab and indicator colors on every rebuild from the current page,
 * the theme and the boolean tag on magicIndicator.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.channel.ThemeImageLoader;
import app.home.GuideDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import app.user2.UserManager;
import app.util.AppContextHolder;
import app.util.ClickUtils;
import app.util.MiniProgramLauncher;
import app.util.NightModeManager;
import app.util.PreferenceUtils;
import app.util.ResUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/MainCanKaoFragment")
public class MainCanKaoFragment extends MainFragment {
    /**
     * Asset name passed to ThemeImageLoader whenever the header is shown; it is null until
     * setupTitleBar assigns it.
     */
    public String headerImageName;
    @BindView(R2.id.ck_iv_main_header)
    public ImageView ckHeader;

    public int topBarColor;

    public ImageView navLeftIcon;
    public ImageView navRightIcon;
    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView addChannelIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_cankao;
    }

    @Override
    public void setupTitleBar() {
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        // Must be assigned before setTitleBarAlpha, which applies the alpha to this color; here
        // titleBarAlpha still has its starting value 1, so the bar starts opaque.
        topBarColor = ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e);
        setTitleBarAlpha(titleBarAlpha);
        //主工具栏导航
        navLeftIcon = customTitleBar.ivNavTopLeft1;
        // These cached views are dereferenced by updateNavStyle, so setupTitleBar must run before
        // any style update.
        navRightIcon = customTitleBar.ivNavTopRight2;
        navRightIcon.setVisibility(View.VISIBLE);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        searchContainer = customTitleBar.llyNavTopMiddle;
        searchIcon = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;
        addChannelIcon = customTitleBar.ivAddChannel;

        headerImageName = "icon_main_header.png";
        navLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MiniProgramLauncher.launchWithPath(AppContextHolder.getAppContext(), "YOUR_MINI_PROGRAM_ID", "");
            }
        });
        // The guide shows only while the ckxxIsFirst2 flag is unset. It is posted to run 1000 ms
        // later, after setup has returned.
        if (!PreferenceUtils.getBoolean(context, "ckxxIsFirst2")) {
            navLeftIcon.postDelayed(() -> showNewspaperGuide(), 1000L);
        }
        navRightIcon.setOnClickListener(v -> onNewspaperClick(v));

        // The cast requires the icon's parent to be a RelativeLayout. The icon fills the parent
        // height at a fixed 42dp width, which is 126px at 3x density.
        RelativeLayout.LayoutParams navRightIconParams = (RelativeLayout.LayoutParams) navRightIcon.getLayoutParams();
        navRightIconParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        navRightIconParams.width = SizeUtils.dp2px(42);
        navRightIcon.setLayoutParams(navRightIconParams);

        // A GifDrawable goes through Glide's asGif path; any other drawable, null included, goes
        // through the plain load.
        Drawable gifDrawable = ResUtils.getDrawableByName(context, "icon_ckxx_newspaper");
        if (gifDrawable instanceof GifDrawable) {
            Glide.with(context).asGif().load(gifDrawable).into(navRightIcon);
        } else {
            Glide.with(context).load(gifDrawable).into(navRightIcon);
        }
    }

    /**
     * The flag is set after showing, so later setups skip the guide.
     */
    private void showNewspaperGuide() {
        showScreenshotDialog(navLeftIcon);
        PreferenceUtils.putBoolean2(context, "ckxxIsFirst2", true);
    }

    /**
     * Rapid repeat taps are ignored. A logged-out user is prompted to log in, a user with an
     * incomplete profile is sent to phone binding, and only a complete profile opens the newspaper
     * page.
     */
    private void onNewspaperClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                AppNavigator.openUrl(context, "https://newspaper.example/statics/cankao-newspaper-h5/index.html#/?showStatusBar=0&hideTopView=1");
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    /**
     * Index of the channel with alias cankaodygz. It starts at -1, which no pager index equals, so
     * every page gets the opaque style until a matching list arrives.
     */
    public int selectedPosition = -1;
    // 内置导航条
    public int normalTextColor;
    public int selectedTextColor;
    public int indicatorColor;

    /**
     * Each notifyDataSetChanged from refreshMagicIndicator rebuilds every title view and the
     * indicator with freshly computed colors.
     */
    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With only one channel, no indicator line is drawn.
                if (channelTitles.size() == 1) {
                    return null;
                }
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // On the selected channel or in festive mode the line is white. Otherwise, unless
                // the feature flag forces black or white, the theme's second color is used on a
                // white theme and white on any other.
                if (viewPager.getCurrentItem() == selectedPosition || AppThemeInstance.getInstance().isFestiveMode()) {
                    indicatorColor = Color.WHITE;
                } else {
                    if (magicIndicator != null && magicIndicator.getTag() != null) {
                        if ((boolean) magicIndicator.getTag()) {
                            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                                indicatorColor = getResources().getColor(R.color.black);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor2() : Color.WHITE;
                            }
                        } else {
                            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                                indicatorColor = getResources().getColor(R.color.white);
                            } else {
                                indicatorColor = AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor2() : Color.WHITE;
                            }
                        }
                    }
                }
                indicator.setColors(indicatorColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                // Same test as the indicator: the tabs over the header use the two white shades.
                if (viewPager.getCurrentItem() == selectedPosition || AppThemeInstance.getInstance().isFestiveMode()) {
                    normalTextColor = ContextCompat.getColor(context, R.color.white_p80);
                    selectedTextColor = ContextCompat.getColor(context, R.color.white);
                } else {
                    if (magicIndicator != null && magicIndicator.getTag() != null) {
                        if ((boolean) magicIndicator.getTag()) {
                            if (NightModeManager.getInstance().isNightMode()) {
                                normalTextColor = getResources().getColor(R.color.color_99);
                                selectedTextColor = getResources().getColor(R.color.color_dd);
                            } else {
                                // In day mode with a true tag, unselected tabs take the
                                // channel-nav default color and the selected tab is opaque black.
                                normalTextColor = ResUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
                                selectedTextColor = 0xff000000;
                            }
                        } else {
                            String fontColor_df;
                            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                                fontColor_df = "#474747";
                            } else {
                                // rft, wemedia and politic each have their own tab color, and
                                // every other type falls back to the top-nav default. valueOf
                                // throws for a name that is not a constant.
                                AppTheme.ToolType toolType = AppTheme.ToolType.valueOf(footListBean.getToolType());
                                if (AppTheme.ToolType.rft == toolType) {
                                    fontColor_df = appTheme.getStyle().getRft().getTabDefaultColor();
                                } else if (AppTheme.ToolType.wemedia == toolType) {
                                    fontColor_df = appTheme.getStyle().getWemedia().getTabDefaultColor();
                                } else if (AppTheme.ToolType.politic == toolType) {
                                    fontColor_df = appTheme.getStyle().getPolitic().getTabDefaultColor();
                                } else {
                                    fontColor_df = appTheme.getStyle().getTopNav().getDefaultColor();
                                }
                            }
                            // With the feature flag both colors are white and fontColor_df goes
                            // unused; otherwise night mode overrides the theme colors.
                            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                                normalTextColor = getResources().getColor(R.color.white);
                                selectedTextColor = getResources().getColor(R.color.white);
                            } else {
                                normalTextColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResUtils.parseColor(fontColor_df);
                                selectedTextColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_dd) : AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor2() : Color.WHITE;
                            }
                        }
                    }
                }
                simplePagerTitleView.setNormalColor(normalTextColor);
                simplePagerTitleView.setSelectedColor(selectedTextColor);
                simplePagerTitleView.setText(channelTitles.get(position));
                simplePagerTitleView.setNeedBold(true);
                simplePagerTitleView.setOnClickListener(v -> onTitleClick(position, v));
                return simplePagerTitleView;
            }

            // Jumps without animation and restyles at once. The onPageSelected call that follows
            // returns early in updateNavStyle once titleBarAlpha already matches.
            private void onTitleClick(final int position, View v) {
                viewPager.setCurrentItem(position, false);
                updateNavStyle(position == selectedPosition);
            }
        };
    }

    /**
     * Registers pageChangeListener3 so that swipes restyle the bar as well as taps.
     */
    @Override
    public void setupViewPager() {
        super.setupViewPager();
        viewPager.addOnPageChangeListener(pageChangeListener3);
    }

    /**
     * Holds the bar's current alpha; the callers shown set it only to 0 or 1, and updateNavStyle
     * and setStatusMode read it as the applied style.
     */
    public float titleBarAlpha = 1f;

    public final ViewPager.OnPageChangeListener pageChangeListener3 = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int currentIndex = viewPager.getCurrentItem();
            updateNavStyle(currentIndex == selectedPosition);
        }

    };

    /**
     * Runs the parent's list handling, then posts the header and selection work so it runs after
     * messages already queued on viewPager.
     */
    @Override
    public void applyChannelList(List<ChannelBean> channels) {
        super.applyChannelList(channels);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // The header is made visible and loaded only when it is found GONE.
                if (ckHeader.getVisibility() == View.GONE) {
                    ckHeader.setVisibility(View.VISIBLE);
                    ThemeImageLoader.setImageIcon(ckHeader, headerImageName);
                }
                /******** 设置选中样式***********/
                int size = channels.size();
                // Stops at the first match. With no match, selectedPosition keeps its earlier
                // value.
                for (int i = 0; i < size; i++) {
                    ChannelBean channelBean = channels.get(i);
                    if (TextUtils.equals(channelBean.getAlias(), "cankaodygz")) {
                        selectedPosition = i;
                        break;
                    }
                }
                // For example, if cankaodygz is channel 2 and the pager shows page 0, this passes
                // false and the opaque style applies.
                updateNavStyle(selectedPosition == viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Returns quietly when no navigator is attached yet. The rebuild is posted, so it runs after
     * the current callback returns.
     */
    public final void refreshMagicIndicator() {
        if (magicIndicator == null) {
            return;
        }
        if (magicIndicator.getNavigator() == null) {
            return;
        }
        final CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        navigator.post(new Runnable() {
            @Override
            public void run() {
                navigator.notifyDataSetChanged();
            }
        });
    }

    /**
     * titleBarAlpha doubles as the applied state. When it already matches the request, the method
     * returns before restyling, rebuilding the navigator or touching the status bar.
     */
    public final void updateNavStyle(boolean isSelected) {
        if (isSelected) {
            // The newspaper button is hidden even when the early return follows.
            customTitleBar.rlyNavTopRight2.setVisibility(View.GONE);
            if (titleBarAlpha == 0f) {
                return;
            }
            setTitleBarAlpha(0f);
            navLeftIcon.setColorFilter(Color.WHITE);
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
            addChannelIcon.setColorFilter(Color.WHITE);
            ThemeImageLoader.setImageIcon(ckHeader, headerImageName);
        } else {
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                // Festive mode always uses the transparent style, which this call applies (it
                // returns early if the bar is already transparent); then the header image is
                // replaced and the newspaper button is shown again below.
                updateNavStyle(true);
                ckHeader.setImageResource(R.drawable.status_bar_bg);
            } else {
                if (titleBarAlpha == 1f) {
                    return;
                }
                setTitleBarAlpha(1f);
                TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                    searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_solemn);
                } else {
                    // Tints the search background drawable: a fixed dark color at night, and the
                    // theme's search background color by day.
                    Drawable drawable = ResUtils.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
                    DrawableCompat.setTint(drawable, NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResUtils.parseColor(topNav.getSearchBgColor()));
                    searchContainer.setBackground(drawable);
                }
                int searchColor = NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResUtils.parseColor(topNav.getSearchFontColor());
                searchText.setTextColor(searchColor);
                searchIcon.setImageResource(R.mipmap.main_icon_search);
                addChannelIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_theme_red));
                // A transparent filter color leaves the icon untinted, undoing the white tint.
                navLeftIcon.setColorFilter(0);
            }
            customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        }
        // Both run after either branch, so the tab colors and status bar follow the new alpha.
        refreshMagicIndicator();
        setStatusMode();
    }

    /**
     * A programmatic selection restyles at once, using the same selectedPosition comparison as
     * swipes.
     */
    @Override
    public void selectChannelPosition(int position) {
        super.selectChannelPosition(position);
        updateNavStyle(selectedPosition == position);

    }

    /**
     * Does nothing while activity is null. A transparent bar always gets dark status-bar mode; an
     * opaque bar gets dark mode only at night and light mode otherwise.
     */
    public void setStatusMode() {
        if (activity == null) {
            return;
        }
        if (titleBarAlpha == 0f) {
            StatusBarUtils.setDarkMode(activity);
        } else {
            if (NightModeManager.getInstance().isNightMode()) {
                StatusBarUtils.setDarkMode(activity);
            } else {
                StatusBarUtils.setLightMode(activity);
            }

        }
    }

    public final void setTitleBarAlpha(float alpha) {
        titleBarAlpha = alpha;
        // ColorUtils.setAlphaComponent applies alpha to topBarColor: 0 makes the bar fully
        // transparent, 1 makes it fully opaque.
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(topBarColor, alpha));
    }

    /**
     * Captures the view's current drawing as a bitmap and shows it in a GuideDialog through the
     * child fragment manager.
     */
    public final void showScreenshotDialog(View view) {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        GuideDialog guideDialog = new GuideDialog();
        guideDialog.setBitmap(bitmap);
        guideDialog.showDialog(getChildFragmentManager());
    }
}
