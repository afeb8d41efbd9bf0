/*
 * Keeps the home title bar, its channel tabs and the status bar in step with the white theme,
 * which is active only while isWhiteThemeEnabled returns true. Three inputs drive it: carousel
 * colour events from the event bus, page selection on the ViewPager, and ScrollAlphaEvent scroll
 * fractions. Each ends in applyStatusBarState or applyScrollAlpha, which set titleAlpha through
 * setTitleAlpha and pick a dark or light status bar. selectedPosition, titleAlpha, scrollAlpha and
 * the state flags are shared by all these paths, and channelTitleViews holds the tab views so
 * their colours can be blended or reset together.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.utils.EventBusUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import imageutil.LogUtils;
import app.util.NightModeManager;
import app.util.ResUtils;

import app.channel.AppConfigHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function1;

public class MainWhiteFragment extends MainFragment {
    /**
     * Bound by MainWhiteFragment_ViewBinding; its background follows carousel colours, and it is
     * hidden while the fullscreen small-video channel is selected.
     */
    @BindView(R2.id.title_bar_bg)
    public View carouselBg;

    /**
     * Index last passed to setCurrentChannel, or -1 until then; scroll alphas and the transparent
     * title apply only while the ViewPager's current item equals it.
     */
    public int selectedPosition = -1;
    public boolean isNoWhiteState;
    public boolean isLightStatusBar;
    public boolean isFixedTheme;
    /**
     * Title bar background alpha as last set, from 0 (transparent) to 1 (opaque).
     * applyStatusBarState returns early when it already equals 0 or 1, so values such as 0.1 or
     * 0.01 are written to force the next call through.
     */
    public float titleAlpha = 0.0f;
    /**
     * Last scroll fraction received, kept so it can be replayed when the user comes back to the
     * selected page.
     */
    public float scrollAlpha = 0.0f;
    /**
     * Created in onPresenterStarted; onTitleViewCreated calls size() on it without a null check,
     * so that method has to run first.
     */
    public List<Main2ChannelTitleView> channelTitleViews;

    @Override
    public IPagerIndicator createIndicator() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_white;
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        if (channelTitleViews == null) {
            channelTitleViews = new ArrayList<>();
        }
    }

    @Override
    public void setupOptionalViews() {
        super.setupOptionalViews();
        // In festive mode the fixed background is applied and no carousel listener is registered.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            applyThemeBackground();
            return;
        }
        if (isWhiteThemeEnabled()) {
            //主题轮播颜色变化
            EventBusUtils.replaceListener(new Function1<CarouselColorStateEvent, Unit>() {
                @Override
                public Unit invoke(CarouselColorStateEvent carouselColorStateEvent) {
                    if (carouselColorStateEvent != null) {
                        if (customTitleBar == null) {
                            return null;
                        }
                        // Integer.MAX_VALUE carries no colour and marks a change of the no-white
                        // state. Only a real change is acted on: titleAlpha is set to 0.1 so
                        // neither early return in applyStatusBarState skips it, and passing false
                        // then shows the opaque title unless the theme is fixed.
                        if (carouselColorStateEvent.getCarouselColor() == Integer.MAX_VALUE) {
                            if (isNoWhiteState != carouselColorStateEvent.isNoWhiteState()) {
                                isNoWhiteState = carouselColorStateEvent.isNoWhiteState();
                                titleAlpha = 0.1f;
                                applyStatusBarState(false);
                                exitFullscreen();
                            }
                        } else {
                            carouselBg.setBackgroundColor(carouselColorStateEvent.getCarouselColor());
                        }
                    }
                    return null;
                }
            });
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        viewPager.addOnPageChangeListener(pageChangeListener2);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener2 = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (!isWhiteThemeEnabled()) {
                return;
            }
            // channels and the ViewPager share indices, so position picks this page's channel.
            String alias = channels.get(position).getAlias();
            //全屏进去不做任何的颜色变化
            if (TextUtils.equals(alias, "smallvideo_fullscreen")) {
                // Setting 0.01 makes sure the next applyStatusBarState call, made after the user
                // leaves this page, is not skipped by its early returns.
                titleAlpha = 0.01f;
                carouselBg.setVisibility(View.INVISIBLE);
                return;
            }
            carouselBg.setVisibility(View.VISIBLE);
            // On the selected page the title turns transparent unless a flag forbids it, and the
            // stored scroll alpha is replayed; on any other page the title turns opaque and every
            // tab view is reset to its plain colours.
            applyStatusBarState(position == selectedPosition);
            if (position == selectedPosition) {
                applyScrollAlpha(scrollAlpha);
            } else {
                resetChannelTitleViews();
            }
        }
    };

    /**
     * With opaque false, or a light status bar, or the no-white state, and no fixed theme, the
     * title goes fully opaque; otherwise it goes fully transparent. Example: opaque true, both
     * flags false, titleAlpha 1 leads to showTransparentTitle, titleAlpha 0 and a dark status bar.
     * When titleAlpha already matches the target, the method returns before touching the status
     * bar.
     */
    public void applyStatusBarState(boolean opaque) {
        if ((!opaque || isLightStatusBar || isNoWhiteState) && !isFixedTheme) {
            if (titleAlpha == 1.0f) {
                return;
            }
            showOpaqueTitle();
        } else {
            if (titleAlpha == 0.0f) {
                return;
            }
            showTransparentTitle();
        }
        setStatusMode(titleAlpha == 0.0f);
    }

    public void setStatusMode(boolean darkMode) {
        // Does nothing until the fragment holds an activity.
        if (activity == null) {
            return;
        }
        if (darkMode) {
            StatusBarUtils.setDarkMode(activity);
        } else {
            StatusBarUtils.setLightMode(activity);
        }
    }

    @Override
    public boolean isFullscreenMode() {
        if (!isWhiteThemeEnabled()) {
            return super.isFullscreenMode();
        }
        // In the white theme the page also counts as fullscreen while the selected channel is
        // showing with neither the light-status-bar flag nor the no-white flag set, and at all
        // times once the theme is fixed.
        boolean fullscreenInWhiteTheme = viewPager.getCurrentItem() == selectedPosition && !isLightStatusBar && !isNoWhiteState;
        return super.isFullscreenMode() || fullscreenInWhiteTheme || isFixedTheme;

    }

    @Override
    public void onTitleViewCreated(Main2ChannelTitleView titleView, int position) {
        super.onTitleViewCreated(titleView, position);
        if (!isWhiteThemeEnabled()) {
            return;
        }
        //根据主题状态改变标题颜色

        int nStart = ContextCompat.getColor(context, R.color.white_p60);
        int sStart = ContextCompat.getColor(context, R.color.white);
        // 夜间模式
        int nEnd;
        int sEnd;
        if (NightModeManager.getInstance().isNightMode()) {
            nEnd = getResources().getColor(R.color.color_99);
            sEnd = getResources().getColor(R.color.color_dd);
        } else {
            nEnd = ResUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor());
            sEnd = AppThemeInstance.getInstance().getThemeColor2();
        }
        titleView.setNormalStartColor(nStart);
        titleView.setSelectedStartColor(sStart);
        titleView.setNormalEndColor(nEnd);
        titleView.setSelectedEndColor(sEnd);

        // A missing or null slot gets the view appended at the end; otherwise the slot at position
        // is replaced. Example: with size 3, position 1 replaces index 1, and position 3 is
        // appended as index 3.
        if (channelTitleViews.size() < position + 1 || channelTitleViews.get(position) == null) {
            channelTitleViews.add(titleView);
        } else {
            channelTitleViews.set(position, titleView);
        }
    }

    @Override
    public void selectChannelPosition(int position) {
        super.selectChannelPosition(position);
        // Runs the page-selection logic directly, so the title and status bar match position after
        // the super call.
        pageChangeListener2.onPageSelected(position);
    }

    @Override
    public void setCurrentChannel(int position) {
        // Stored before the super call, so anything that call triggers which reads
        // selectedPosition already sees the new index.
        selectedPosition = position;
        super.setCurrentChannel(position);
    }

    @Override
    public void exitFullscreen() {
        super.exitFullscreen();
        if (!isWhiteThemeEnabled()) {
            return;
        }
        // A fresh navigator replaces the current one. The posted task runs after the navigator has
        // been set, then selects the current page with a zero scroll offset, so the indicator and
        // tab colours start from that page.
        final CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(navigator);
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                navigator.onPageSelected(viewPager.getCurrentItem());
                navigator.onPageScrolled(viewPager.getCurrentItem(), 0.0f, 0);
            }
        });
    }

    /**
     * Empty here; applyScrollAlpha calls it with each alpha it applies, so a subclass can react.
     */
    public void onScrollAlphaChanged(float alpha) {

    }

    /**
     * Empty here; applyScrollAlpha calls it with true when the title counts as dark.
     */
    public void onStatusModeChanged(boolean darkMode) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollAlphaEvent scrollAlphaEvent) {
        if (scrollAlphaEvent == null) {
            return;
        }
        if (channels == null) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        if (!isWhiteThemeEnabled()) {
            return;
        }
        // Looked up only to drop events while the current page has no channel.
        ChannelBean channelBean = channels.get(viewPager.getCurrentItem());
        if (channelBean == null) {
            return;
        }
        // Stored whichever page is showing, but applied only on the selected one.
        scrollAlpha = scrollAlphaEvent.getAlpha();
        LogUtils.debug("white-alpha: " + scrollAlpha);
        if (viewPager.getCurrentItem() == selectedPosition) {
            applyScrollAlpha(scrollAlpha);
        }
    }

    public boolean isWhiteThemeEnabled() {
        return AppConfigHelper.isNotCustomSite();
    }

    public void updateChannelTitleAlpha(float alpha) {
        if (channelTitleViews == null) {
            return;
        }
        // Blends every stored tab view between its start and end colours by alpha.
        for (Main2ChannelTitleView tabView : channelTitleViews) {
            tabView.applyColorTransition(alpha);
        }
    }


    public void resetChannelTitleViews() {
        if (channelTitleViews == null) {
            return;
        }
        for (Main2ChannelTitleView tabView : channelTitleViews) {
            tabView.refreshColor();
        }
    }

    /**
     * Skipped in the no-white state and in festive mode. Below 0.5 the title counts as dark: alpha
     * 0.3 gives a dark status bar and isLightStatusBar false, while 0.8 gives light mode and
     * isLightStatusBar true, which later makes applyStatusBarState pick the opaque title.
     */
    public void applyScrollAlpha(float alpha) {
        if (!isWhiteThemeEnabled()) {
            return;
        }
        if (isNoWhiteState) {
            return;
        }
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            return;
        }
        setTitleAlpha(alpha);
        updateChannelTitleAlpha(alpha);
        boolean titleDark = alpha < 0.5f;
        onStatusModeChanged(titleDark);
        onScrollAlphaChanged(alpha);
        setStatusMode(titleDark);
        isLightStatusBar = !titleDark;
    }


    public void setTitleAlpha(float alpha) {
        titleAlpha = alpha;
        // The colour resource keeps its RGB, and alpha becomes its alpha channel; customTitleBar
        // and context must already be set.
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e), alpha));
    }

    public void showTransparentTitle() {
        setTitleAlpha(0.f);
    }

    public void showOpaqueTitle() {
        setTitleAlpha(1.f);
    }

    /**
     * Sets fixed backgrounds on the title bar's layouts and marks the theme fixed, which keeps
     * applyStatusBarState on its transparent branch and isFullscreenMode true.
     */
    public final void applyThemeBackground() {
        customTitleBar.constrainLayout.setBackgroundResource(R.drawable.status_bar_bg);
        customTitleBar.llTabContent.setBackgroundResource(R.drawable.home_magic_bg);
        isFixedTheme = true;
    }
}
