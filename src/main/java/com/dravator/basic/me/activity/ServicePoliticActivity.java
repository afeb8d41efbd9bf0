/*
 * Shows one tab for each entry of the main_politics_type string array. Each tab is backed by a
 * fragment obtained from the "/politics/politicFragment" route with a 1-based "type" argument.
 * initViews builds the pages and then the tab strip. The titles list sets both the number of
 * fragments and the number of tabs, so the two stay equal. A MagicIndicator CommonNavigator draws
 * the titles, and ViewPagerHelper ties its position to the ViewPager.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.ui.adapter.TabFragmentAdapter;

import router.RouterManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Route(path = "/me/activity/ServicePoliticActivity")
public class ServicePoliticActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.magic_title)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Filled in initPages; the navigator adapter reads it for the tab count and for each tab's
     * text.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Holds the fragments in title order and is passed to TabFragmentAdapter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TabFragmentAdapter pagerAdapter;


    @Override
    public int getContentView() {
        return R.layout.activity_politic;

    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        ivClose.setOnClickListener(this::onCloseClick);
        initPages();
    }

    private void onCloseClick(View view) {
        finish();
    }

    public final void initPages() {
        // Titles are cleared before filling, so their count matches the string array.
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
        // The loop starts at 1, so three titles give types 1, 2 and 3 in tab order.
        for (int i = 1; i <= titles.size(); i++) {
            // The result is cast to BaseFragment2, so "/politics/politicFragment" must resolve to
            // one.
            BaseFragment2 fragment = (BaseFragment2) RouterManager.getInstance().build("/politics/politicFragment")
                    .withInt("type", i)
                    .navigation();
            fragments.add(fragment);
        }
        // The adapter is created only once and shares the fragments list.
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(pagerAdapter);
        // Runs after the pager has its adapter, because initIndicator binds the indicator to this
        // pager.
        initIndicator();
    }

    public final void initIndicator() {
        final CommonNavigator indicatorNavigator = new CommonNavigator(this);
        indicatorNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new CustomLinePageIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The normal and selected colors are both black, so the title text does not change
                // color when its tab is selected.
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the title's position and matches its fragment's position, so a
                        // tap switches the pager to that tab.
                        viewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(indicatorNavigator);
        // Links the pager's scrolling and page changes to the indicator so it follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }
}
