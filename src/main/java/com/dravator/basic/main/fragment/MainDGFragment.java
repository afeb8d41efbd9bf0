/*
 * Supplies a home screen with a pull-down second floor: two background images, a content page, a
 * styled title bar, channel titles and two event handlers. The base class calls these overrides;
 * setupTitleBar fills customTitleBar, and createNavigatorAdapter reads channelTitles and drives
 * viewPager. The more icon opens a popup that is built on first use and kept in toolbarPop. A
 * login event drops that popup so the next tap builds a new one, and refresh events auto-refresh
 * only while this fragment is the shown bottom tab.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.channel.AppConfig;
import app.util.ResUtils;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.main.NavBarImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;
import com.dravator.basic.main.widget.MainChannelTitleView;

import router.RouterManager;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainDGFragment")
public class MainDGFragment extends SecondFloorFragment {

    /**
     * Cached between taps so the same popup is reused; null until the first tap and again after a
     * login.
     */
    public CommonHomeToolbarPop toolbarPop;

    @Override
    public int getSecondBgResId() {
        return R.mipmap.ic_second_floor_bg;
    }

    @Override
    public int getSecondBottomBgResId() {
        return R.mipmap.ic_second_floor_bottom_bg;
    }

    @Override
    public Fragment createContentFragment() {
        // Resolves the content page by router path; the cast expects the route to produce a
        // Fragment instance.
        return (Fragment) RouterManager.getInstance().build("/main/DGServiceFragment").navigation();
    }

    /**
     * Applies the shared theme background and nav buttons first, then overrides the search box,
     * container and header so these values are the last ones set.
     */
    @Override
    public void setupTitleBar() {
        // 使用统一的背景设置方法
        NavBarImageHelper.applyThemeBackground(customTitleBar.flCustomContainer, appTheme, footIndex);

        // 使用统一按钮定义
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);

        customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.white_p80));
        customTitleBar.ivSearchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
        customTitleBar.searchNavTopMiddle.setText("搜索服务与内容");
        // Clears the colour that applyThemeBackground put on the container so the header image on
        // rootView shows through.
        customTitleBar.flCustomContainer.setBackgroundColor(Color.TRANSPARENT);
        customTitleBar.rootView.setBackgroundResource(ResUtils.getDrawableId(context, "icon_main_header"));
        // Adds the status bar height so the header extends behind it: at density 3, 90dp is 270px,
        // and a 72px status bar gives 342px.
        customTitleBar.rootView.getLayoutParams().height = SizeUtils.dp2px(90.0F) + StatusBarUtils.getStatusBarHeight(context);


        // Extra icon built in code and centred vertically in the second right slot, which is made
        // visible for it.
        ImageView moreIcon = new ImageView(context);
        moreIcon.setImageResource(R.drawable.ic_tool_more_jxxw);
        moreIcon.setOnClickListener(v -> {
            toggleMorePopup(moreIcon, v);
        });
        RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        moreIcon.setLayoutParams(moreParams);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.rlyNavTopRight2.addView(moreIcon);
    }

    /**
     * 切换更多图标
     *
     * @param ivIcon 图标
     * @param v      视图
     */
    private void toggleMorePopup(ImageView ivIcon, View v) {
        // Turns the icon 45 degrees while the popup is open; the dismiss listener turns it back to
        // 0.
        ivIcon.animate().rotation(45);
        // The popup and its dismiss listener are created only once, so the listener keeps the icon
        // passed on the first call.
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, "dghomepageadd");
            toolbarPop.setBackPressEnable(true);
            toolbarPop.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivIcon.animate().rotation(0);
                }
            });
        }
        // Shows the popup anchored to the icon, whether it was just created or reused.
        toolbarPop.showPopupWindow(ivIcon);
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        // Builds one title per entry in channelTitles; tapping a title jumps the pager straight to
        // that index without a smooth scroll.
        return new CommonNavigatorAdapter() {

            private void onTitleClick(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                // Selected titles are white when the feature flag is on, otherwise they use the
                // second theme colour.
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().hasFeatureEnabled() ? 0xffffffff : AppThemeInstance.getInstance().getThemeColor2());
                simplePagerTitleView.setText(channelTitles.get(index));
                simplePagerTitleView.setNeedBold(true);
                simplePagerTitleView.setOnClickListener((v) -> {
                    onTitleClick(index, v);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returns no indicator, so only the title colours mark the selected channel.
                return null;
            }
        };
    }

    /**
     * On a login event where the user is now logged in, drops the cached popup so the next tap on
     * the more icon builds a fresh one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null) {
            if (AppConfig.isLoggedIn() && toolbarPop != null) {
                toolbarPop = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Acts only when the fragment is loaded, resumed, visible and user-visible, and its bottom
        // tab index equals pendingIndex.
        if (isResumeLoaded() && isResumed() && isVisible() && getUserVisibleHint() && pendingIndex == footIndex) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                refreshLayout.postDelayed(() -> {
                }, 200);
            } else if (parentFragment == null) {
                // autoRefresh is triggered, after a 200 ms delay, only when the fragment has no
                // parent fragment.
                refreshLayout.postDelayed(() -> {
                    refreshLayout.autoRefresh();
                }, 200);
            }
        }
    }
}
