/*
 * Hosts a ViewPager of leader channels with a MagicIndicator tab strip above it. getInstance puts
 * the channel list into the arguments, and initViews reads it back and calls setupIndicator.
 * setupIndicator sets the pager adapter and picks the title adapter from firstLevel and the app's
 * leader style. setFirstLevel therefore has to be called before initViews for the first-level
 * branch to take effect. In the box style, title backgrounds switch between selected and normal
 * shapes. The plain style only changes text colors. Finally the title container gets spacing and
 * the indicator is bound to the pager.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;

import app.home.adapter.LeaderNavigatorAdapter;
import app.home.adapter.LeaderStatePagerAdapter;
import app.home.adapter.LeaderTitleAdapter;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/LeaderFragment")
public class LeaderParentFragment extends BasePresenterFragment {

    /**
     * Argument key under which the channel list is stored and read back.
     */
    public static final String EXTRA_LEADER_BEAN = "extra_leader_bean";
    @BindView(R.id.flContainer)
    public FrameLayout flContainer;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public CommonNavigator commonNavigator;
    public List<LeaderChannelBean> leaderChannels;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * The list is cast to ArrayList before being stored, so any other List type throws a
     * ClassCastException.
     */
    public static LeaderParentFragment getInstance(List<LeaderChannelBean> leaderBeans) {
        LeaderParentFragment fragment = new LeaderParentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_LEADER_BEAN, (ArrayList<? extends Parcelable>) leaderBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Chooses the first-level layout in setupIndicator. It defaults to false.
     */
    public boolean firstLevel = false;

    public boolean isFirstLevel() {
        return firstLevel;
    }

    @Override
    public void initViews() {
        leaderChannels = getArguments().getParcelableArrayList(EXTRA_LEADER_BEAN);
        // Without the argument list the pager gets no adapter and no indicator is built.
        if (leaderChannels == null) return;
        setupIndicator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, so this fragment never takes over the back press.
        return false;
    }

    /**
     * Builds the boxed tab style: each title has a shaped background that switches as the tab is
     * entered or left.
     */
    public final CommonNavigatorAdapter createBoxTitleAdapter() {
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return leaderChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_selected);
                        if (drawable instanceof GradientDrawable) {
                            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                            int color = AppThemeInstance.getInstance().getThemeColor2();
                            gradientDrawable.setStroke(DensityUtils.dp2px(getContext(), 1), color);
                        }
                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Leaving a tab puts back the normal shape.
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_leader_type_normal));
                    }
                };
                // Gives each boxed title 8dp of horizontal and 4dp of vertical padding around its
                // text.
                simplePagerTitleView.setPadding(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 4));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(leaderChannels.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
                // A tap jumps straight to the page without the smooth-scroll animation.
                simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so text color, plus the background in the boxed
                // style, is the only sign of selection.
                return null;
            }

            private void selectItem(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }
        };
        return navigatorAdapter;
    }

    /**
     * Builds the plain tab style: titles with 2dp vertical padding and color changes only.
     */
    public final CommonNavigatorAdapter createPlainTitleAdapter() {
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return leaderChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(0, DensityUtils.dp2px(getContext(), 2), 0, DensityUtils.dp2px(getContext(), 2));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(leaderChannels.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
                simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            private void selectItem(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }
        };
        return navigatorAdapter;
    }

    public final void setupIndicator() {

        // The pager adapter is set before the navigator is built, so both are sized from the same
        // channel list.
        LeaderStatePagerAdapter pagerAdapter = new LeaderStatePagerAdapter(getChildFragmentManager(), leaderChannels);
        viewPager.setAdapter(pagerAdapter);
        commonNavigator = new CommonNavigator(getContext());
        // First level with leader style 3 or 1 uses LeaderTitleAdapter and sets the container
        // background. Any other style uses LeaderNavigatorAdapter.
        if (firstLevel) {
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3 || AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                flContainer.setBackgroundResource(R.color.login_register_bg);
                LeaderTitleAdapter navigatorAdapter = new LeaderTitleAdapter(leaderChannels, viewPager);
                commonNavigator.setAdapter(navigatorAdapter);
            } else {
                LeaderNavigatorAdapter navigatorAdapter = new LeaderNavigatorAdapter(leaderChannels, viewPager);
                commonNavigator.setAdapter(navigatorAdapter);
            }
            // Only on the first level does a single channel hide the tab strip.
            if (leaderChannels.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            // Below the first level, style 3 gets plain titles. Any other style gets boxed titles,
            // and style 1 also sets the container background.
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3) {
                commonNavigator.setAdapter(createPlainTitleAdapter());
            } else {
                if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                    flContainer.setBackgroundResource(R.color.login_register_bg);
                }
                commonNavigator.setAdapter(createBoxTitleAdapter());
            }
        }
        // The navigator is attached before its title container is read, because CommonNavigator
        // builds its views when attached to the indicator.
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The transparent divider is 8dp wide, set through its intrinsic width, which puts an 8dp
        // gap between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dp2px(getContext(), 8);
            }
        });
        titleContainer.setPadding(DensityUtils.dp2px(getContext(), 4), 0, DensityUtils.dp2px(getContext(), 4), 0);
        // Binding last keeps the tab selection in step with pager scrolls.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);
    }

    /**
     * Takes effect only if called before initViews runs setupIndicator.
     */
    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }
}
