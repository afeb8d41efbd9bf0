/*
 * Shows a row of institution tabs above a pager of institution pages. initViews caches the theme
 * colour and asks the presenter for labels. handleLabel stores the returned list and calls
 * setupIndicator, which builds both the ViewPager adapter and the MagicIndicator navigator from
 * that list. The institutions list is the single source for the tab count, the tab titles and the
 * pager pages, so it must be assigned before setupIndicator runs. Each tab title swaps between a
 * selected and an unselected background as the pager moves, and tapping a tab jumps straight to
 * its page. Policy lists are passed on to CqljPolicyViewUpdater.
 */
package com.dravator.basic.news.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;

import app.util.DensityUtils;
import app.util.NightModeManager;
import app.util.ResUtils;
import app.label.InstitutionPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CqljPolicyViewUpdater;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/news/fragment/CqljPolicyFragment")
public class CqljPolicyFragment extends BasePresenterFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    @BindView(R.id.flContainer)
    public FrameLayout flContainer;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    /**
     * Starts empty, so getCount returns 0 until labels arrive. handleLabel replaces it with the
     * presenter's list by reference.
     */
    public List<InstitutionBean> institutions = new ArrayList<>();
    public CommonNavigator commonNavigator;
    /**
     * Set once in initViews. Tab backgrounds and the selected text colour read it later, so it
     * must be set before setupIndicator builds any titles.
     */
    public int themeColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cqlj_policy_parent;
    }


    @Override
    public void initViews() {
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        // The labels come back through handleLabel, which builds the tabs and pages. Until then
        // the pager has no adapter.
        presenter.requestLabel();
    }


    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    /**
     * The adapter creates one title per institution and no indicator line. getCount and
     * getTitleView read the institutions field at call time, so they follow whatever list
     * handleLabel last assigned.
     */
    public final CommonNavigatorAdapter getNavigatorAdapter() {
        return new CommonNavigatorAdapter() {

            private void onTabClick(int pos, View view) {
                // Passing false turns off smooth scrolling, so the pager jumps directly to the
                // tapped page.
                viewPager.setCurrentItem(pos, false);
            }

            @Override
            public int getCount() {
                return institutions.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Read once per title and captured by onLeave, which uses it for the unselected
                // background colour.
                ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                        super.onEnter(index, totalCount, percent, leftToRight);
                        Drawable selectedBg;
                        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                            selectedBg = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                        } else {
                            selectedBg = ResUtils.createRoundShape(SizeUtils.dp2px(0.5f), themeColor, ColorUtils.setAlphaComponent(themeColor, 0.05f), SizeUtils.dp2px(4));
                            if (selectedBg != null) {
                                DrawableCompat.setTint(selectedBg, AppThemeInstance.getInstance().hasFeatureEnabled() ? ContextCompat.getColor(getContext(), R.color.color_34) : themeColor);
                            }
                        }
                        setBackground(selectedBg);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                        super.onLeave(index, totalCount, percent, leftToRight);
                        // Runs as this tab stops being selected. The tint is applied only when the
                        // style supplies a default background colour. In night mode a fixed dark
                        // colour resource replaces the style's colour.
                        Drawable unselectedBg = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);
                        String channelNavBgColor = channelNav.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(channelNavBgColor) && unselectedBg != null) {
                            DrawableCompat.setTint(unselectedBg, NightModeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_272728) : ResUtils.parseColor(channelNavBgColor));
                        }
                        setBackground(unselectedBg);
                    }
                };
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int defaultChannelColor = ContextCompat.getColor(context, R.color.color_66);

                // Falls back to color_66 when the style leaves the default sub-channel colour
                // empty.
                simplePagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ? ResUtils.parseColor(channelNav.getSubChannelDefaultColor()) : defaultChannelColor);
                // Selected text is white when the feature flag is on and the theme colour
                // otherwise.
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().hasFeatureEnabled() ? Color.WHITE : themeColor);
                simplePagerTitleView.setText(institutions.get(index).getName());
                // The lambda captures index, so each title switches the pager to its own page.
                simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                // With three tabs or fewer, the tabs share the padded screen width evenly
                if (institutions.size() <= 3) {
                    // The width subtracts the 4dp side padding twice and one 8dp divider per gap,
                    // then divides by the count. This matches the padding and dividers set in
                    // setupIndicator. For example, a 1080px screen at 3x density with 3 tabs gives
                    // (1080 − 24 − 48) / 3 = 336px each. With four or more tabs, titles keep their
                    // own width.
                    simplePagerTitleView.setWidth((int) (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(getContext(), 4) * 2 - DensityUtils.dpToPx(getContext(), 8) * (institutions.size() - 1)) / institutions.size());
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator line, selection is shown only by the title backgrounds and
                // text colours.
                return null;
            }
        };
    }


    /**
     * Called from handleLabel after institutions is set. It creates a new pager adapter and a new
     * navigator on each call, so a repeated label response rebuilds the tabs.
     */
    public final void setupIndicator() {


        InstitutionPagerAdapter institutionPagerAdapter = new InstitutionPagerAdapter(getChildFragmentManager(), institutions);
        viewPager.setAdapter(institutionPagerAdapter);


        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles and the padding only at the two ends. This is the
        // spacing the even-width formula in getTitleView assumes.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set draws transparent. Overriding its intrinsic width
        // turns it into a blank 8dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dpToPx(getContext(), 8);
            }
        });
        titleContainer.setPadding((int) DensityUtils.dpToPx(getContext(), 4), 0, (int) DensityUtils.dpToPx(getContext(), 4), 0);
        // Binding happens last, after both the pager and the navigator have adapters, so the
        // indicator follows pager scrolling and page changes.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleList(List<CqljPolicyBean> cqljPolicyBeans) {
        // The updater receives this fragment together with the list.
        CqljPolicyViewUpdater.renderPolicyList(this, cqljPolicyBeans);
    }

    @Override
    public void handleLabel(List<InstitutionBean> institutionBeans) {
        // The list is stored by reference, so the tab count and titles read from the caller's
        // list.
        institutions = institutionBeans;
        setupIndicator();

    }

    @Override
    public void handleError(boolean isProcessError, String errorCode, int position, String info) {

    }
}
