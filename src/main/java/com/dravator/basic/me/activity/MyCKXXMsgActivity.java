/*
 * Shows two message tabs in a ViewPager, each backed by a fragment fetched by route path, with a
 * MagicIndicator tab strip above it. setupViewPager builds the fragments and the pager adapter. It
 * then builds a CommonNavigator whose adapter draws one title per entry in tabTitles and a line
 * under the selected title. Tapping a title jumps the pager to that index, and IndicatorBinder
 * links the indicator to the pager. The page-change callbacks are registered but do nothing.
 */
package com.dravator.basic.me.activity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgBinding;

import app.util.DensityUtils;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import me.adapter.ListPagerAdapter;

@Route(path = "/me/MyCKXXMsgActivity")
public class MyCKXXMsgActivity extends BaseTitleActivity<ActivityMyCkxxMsgBinding> implements ViewPager.OnPageChangeListener {

    public Fragment[] fragments;
    public ListPagerAdapter pagerAdapter;
    /**
     * Tab order must match the fragments array. Index 0 pairs with the fragment at
     * /me/MyMessageFragment and index 1 with /me/TranslationMessageFragment, and getCount returns
     * this length, 2.
     */
    public final String[] tabTitles = {"推送", "翻译提醒"};

    private void onBackClick(View view) {
        finish();
    }

    public final CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator navigatorIndicator = new LinePagerIndicator(context);
                navigatorIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at this fixed width, 20 dp converted to pixels for
                // the device density, rather than at the title's width.
                navigatorIndicator.setLineWidth(DensityUtils.dp2px(context, 20.0F));
                navigatorIndicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                return navigatorIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView btv = new TypefaceTransitionPagerTitleView(context);
                btv.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                btv.setNormalColor(ContextCompat.getColor(context, R.color.black_40));
                btv.setText(tabTitles[index]);
                btv.setTextSize(18);
                // index is captured for each title, so each title view jumps to its own page.
                btv.setOnClickListener(v -> selectItem(index, v));
                return btv;
            }

            private void selectItem(int index, View view) {
                // Passing false switches pages without the smooth-scroll animation.
                binding.viewPageMsg.setCurrentItem(index, false);
            }
        };
    }

    public final void setupViewPager() {
        // Size 2 matches tabTitles. A third tab needs an entry in both, since titles are looked up
        // by pager position.
        fragments = new Fragment[2];
        fragments[0] = AppNavigator.getFragment("/me/MyMessageFragment");
        fragments[1] = AppNavigator.getFragment("/me/TranslationMessageFragment");
        pagerAdapter = new ListPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        binding.viewPageMsg.setAdapter(pagerAdapter);
        binding.viewPageMsg.addOnPageChangeListener(this);
        binding.msgMagicIndicator.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the two titles across the strip's width instead of sizing them to
        // their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(createNavigatorAdapter());
        binding.msgMagicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bindViewPager(binding.msgMagicIndicator, binding.viewPageMsg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setupViewPager();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The back arrow calls onBackClick, which only finishes this activity; the divider under
        // the title bar is hidden.
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(R.string.me_my_msg);
        divider.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
