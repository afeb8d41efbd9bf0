/*
 * Shows a tab indicator above a swipeable pager that holds three routed fragments, which differ
 * only in the type value 1, 2 or 3. initViews hooks up the back button, builds the tabs from a
 * string array and then fills the pager. Tabs and pages stay in step both ways: a tab tap sets the
 * pager's current item, and the pager forwards scroll and selection events to the indicator.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.module_politics.R;
import com.dravator.module_politics.R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.politics.ui.TabNavigatorAdapter;

import router.RouterManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ui.adapter.TabFragmentAdapter;

/**
 * 我的留言activity
 */
@Route(path = "/politics/MyPoliticsActivity")
public class MyPoliticsActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    public ImageView ivBack;

    @BindView(R2.id.indicator)
    public MagicIndicator indicator;

    @BindView(R2.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int getContentView() {
        return R.layout.activity_politics_complain;
    }

    @Override
    public void initViews() {
        ivBack.setOnClickListener(this::onBackClick);
        // The navigator is attached before the pager gets its adapter and listener, so the events
        // the pager forwards reach an indicator that already has its tabs.
        initNavigator();
        initFragments();
    }

    public final void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Each page is the same routed fragment, told apart only by the int extra type. List order
        // fixes the page index, so type 1 is page 0 and type 3 is page 2. The cast fails if the
        // route yields something that is not a Fragment.
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/politics/MyPoliticsFragment")
                .withInt("type", 1).navigation();
        fragmentList.add(fragment);
        Fragment fragment2 = (Fragment) RouterManager.getInstance().build("/politics/MyPoliticsFragment")
                .withInt("type", 2).navigation();
        fragmentList.add(fragment2);
        Fragment fragment3 = (Fragment) RouterManager.getInstance().build("/politics/MyPoliticsFragment")
                .withInt("type", 3).navigation();
        fragmentList.add(fragment3);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Forwarding scroll offsets lets the indicator move along with a swipe instead of only
        // jumping when a page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public final void initNavigator() {
        // Tab titles come from a resource array, and selectPage maps tab position i straight to
        // pager item i, so the title at index 0 labels the type 1 page.
        String[] itemTitles = getResources().getStringArray(R.array.politics_complain_items);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(Arrays.asList(itemTitles), this::selectPage, this);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
    }

    private void selectPage(int position) {
        viewPager.setCurrentItem(position);
    }

    private void onBackClick(View view) {
        finish();
    }
}
