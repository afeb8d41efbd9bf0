/*
 * Builds a two-tab screen whose tab titles and child pages depend on whether the app config
 * reports county mode, with an indicator strip tied to a ViewPager and a "more" text that opens
 * another route. onCreateView inflates the layout, binds the views through ButterKnife, injects
 * router arguments and then calls loadData. loadData styles the title bar, fills the pages and
 * builds the indicator from the titles. initPagerContent has to run before initIndicator, because
 * the indicator adapter reads the titles list and the pager. onDestroyView releases the bindings.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ui.adapter.TabFragmentAdapter;

import titleadapter.CommonTitleAdapter;

import app.channel.AppConfig;

import router.RouterManager;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Route(path = "/subscribe/fragment/GuiYangPlusFragment")
public class GuiYangPlusFragment extends BaseFragment2 {
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.rl_root)
    public RelativeLayout rlRoot;
    @BindView(R2.id.v_title_background)
    public RelativeLayout vTitleBackground;
    @BindView(R2.id.tv_more)
    public TextView tvMore;
    /**
     * Titles and fragments stay index-aligned, so title i labels page i. Both lists are cleared
     * and refilled together under the same county-mode check.
     */
    public List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Unbinder unbinder;

    public void loadData() {
        StatusBarUtils.addStatusBarPadding(context, vTitleBackground);
        // In festive mode the title bar gets a drawable background. The "more" text and each of
        // its non-null compound drawables are tinted white so they stay readable against it.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            vTitleBackground.setBackgroundResource(R.drawable.status_bar_bg);
            tvMore.setTextColor(Color.WHITE);
            Drawable[] drawables = tvMore.getCompoundDrawables();
            if (drawables != null) {
                for (Drawable drawable : drawables) {
                    if (drawable != null) {
                        drawable.setTint(Color.WHITE);
                    }
                }
            }
        }
        initPagerContent();
        initIndicator();
    }

    public final void initPagerContent() {

        // Clearing first stops a repeated call from appending duplicate tabs.
        titles.clear();
        if (AppConfig.isCountyMode()) {
            titles.add("乡镇");
            titles.add("部门");
        } else {
            titles.add(getString(R.string.municipal));
            titles.add(getString(R.string.districts_counties));
        }

        fragments.clear();
        if (AppConfig.isCountyMode()) {
            fragments.add(JiaXiuMediaFragment.getInstance("xiangzhen"));
            fragments.add(JiaXiuMediaFragment.getInstance("bumen"));
        } else {
            fragments.add(JiaXiuMediaFragment.getInstance("shiji"));
            fragments.add(JiaXiuMediaFragment.getInstance("quxian"));
        }
        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @OnClick(R2.id.tv_more)
    public void myClick(View view) {
        int viewId = view.getId();
        // The id is checked even though the binding attaches this handler only to that one view.
        if (viewId == R.id.tv_more) {
            RouterManager.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        }
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The adapter reads the same titles list and pager filled just before; the numeric
        // arguments are passed as they stand.
        commonNavigator.setAdapter(new CommonTitleAdapter(18f, titles, viewPager, 20, 3));
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator's highlighted tab follow the pager as it scrolls and changes
        // page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gui_yang_plus, container, false);
        // Binding must come before loadData, which dereferences the bound views. The unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        RouterManager.getInstance().inject(this);
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields once the view hierarchy is gone; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }
}
