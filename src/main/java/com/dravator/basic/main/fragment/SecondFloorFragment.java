/*
 * Hosts a pull-to-refresh layout whose header can be dragged past the refresh point into a
 * full-screen second floor, which holds a child content fragment supplied by subclasses. initViews
 * sets up the header. While the user drags, onHeaderMoving fades the title bar and top background,
 * and onStateChanged swaps the refresh and second-floor prompts and hides or restores the main
 * activity's indicator. A normal refresh is passed on to the news list on the current pager page,
 * while BackHomeEvent and TwoLevelRefreshEvent close the second floor or start or stop a refresh.
 * titleBarHeight and topBgOffset are measured once the title bar is laid out and decide where the
 * top background rests while the second floor is closed.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.activity.MainActivity;

import imageutil.LogUtils;
import app.util.ResUtils;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

public abstract class SecondFloorFragment extends MainFragment {

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.srl_header)
    public TwoLevelHeader srlLeader;
    @BindView(R2.id.second_floor_content)
    public View secondFloorContent;
    @BindView(R2.id.rl_top_bg)
    public View rlTopBg;
    @BindView(R2.id.ll_refresh)
    public View refreshLayoutView;
    @BindView(R2.id.ll_two_level)
    public View twoLevelLayout;
    @BindView(R2.id.tv_refresh_label)
    public TextView refreshLabel;
    @BindView(R2.id.iv_refresh)
    public ImageView refreshImg;
    @BindView(R2.id.iv_drop_two_level)
    public ImageView dropTwoLevelImg;
    @BindView(R2.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R2.id.iv_second_bg)
    public ImageView ivSecondBg;
    @BindView(R2.id.iv_second_bottom_bg)
    public ImageView ivSecondBottomBg;

    /**
     * Frame animation taken from the refresh icon's drawable; it runs while pulling or refreshing
     * and stops when the refresh finishes. The icon's drawable must be an AnimationDrawable, or
     * the cast in initTwoLevel throws.
     */
    public AnimationDrawable refreshDrawable;

    public int titleBarHeight;
    /**
     * Negative top margin that pushes the top background mostly above the screen so that only
     * titleBarHeight of it shows; it is applied again each time the second floor closes.
     */
    public int topBgOffset;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_second_floor;
    }

    /**
     * Supplies the fragment placed in the second-floor container; it is called only when the child
     * fragment manager has no fragment there already.
     */
    public abstract Fragment createContentFragment();

    public abstract int getSecondBgResId();

    public abstract int getSecondBottomBgResId();

    @Override
    public void initViews() {
        super.initViews();
        initTwoLevel();
        ivLogo.setImageResource(ResUtils.getMipmapId(context, "icon"));
        ivSecondBg.setImageResource(getSecondBgResId());
        ivSecondBottomBg.setImageResource(getSecondBottomBgResId());
    }

    @Override
    public void onChannelSelected(int position) {
        super.onChannelSelected(position);
        // Pull-to-refresh, and with it the way into the second floor, is enabled only on the
        // channel whose index is 0.
        refreshLayout.setEnableRefresh(channels.get(position).getIndex() == 0);
    }

    private void onTitleBarSizeChanged(int width, int height) {
        titleBarHeight = height;
        // With footIndex 0, setRefreshMargin enables refresh and shows the top background.
        if (footIndex == 0) {
            setRefreshMargin(true);
        }
        // A measured height of 0 falls back to 89dp plus the status bar height.
        if (titleBarHeight == 0) {
            titleBarHeight = SizeUtils.dp2px(89.0F) + StatusBarUtils.getStatusBarHeight(context);
        }
        // Example: with a 300px title bar on a 3x screen, 400dp is 1200px, so the offset is -(1200
        // - 300) = -900 and the bottom 300px of the background stays visible.
        topBgOffset = -(SizeUtils.dp2px(400.0f) - titleBarHeight);
        ViewUtils.setMargins2(rlTopBg, 0, topBgOffset, 0, 0);
    }

    /**
     * Runs when the user releases into the second floor: the background is brought fully into view
     * and the activity's indicator is hidden, and returning true lets the header go on into the
     * second floor.
     */
    private boolean onTwoLevelStart(RefreshLayout refreshLayout) {
        ViewUtils.setMargins2(rlTopBg, 0, 0, 0, 0);
        ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.GONE);
        return true;
    }

    public void initTwoLevel() {
        // Taken once here, so the state callbacks below reuse the same drawable.
        refreshDrawable = (AnimationDrawable) refreshImg.getDrawable();

        ViewUtils.whenLaidOut(customTitleBar, this::onTitleBarSizeChanged);

        srlLeader.setEnableTwoLevel(true);
        // Reusing a fragment already in the container avoids adding a second copy when the views
        // are created again, for example after the fragment manager restores its state.
        Fragment contentFragment = getChildFragmentManager().findFragmentById(R.id.second_floor_content);
        if (contentFragment == null) {
            contentFragment = createContentFragment();
        }
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the add being lost if that saved state is restored.
        if (contentFragment != null && !contentFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.second_floor_content, contentFragment)
                    .commitAllowingStateLoss();
        }
        refreshLayout.setEnableLoadMore(false);
        // A trigger rate of 0.5 starts a refresh once the drag reaches half the header height, and
        // the large max drag rate lets the header be pulled far enough to reach the second floor.
        refreshLayout.setHeaderTriggerRate(0.5f);
        refreshLayout.setHeaderMaxDragRate(100f);
        Glide.with(this)
                .asGif()
                .load("https://assets.example/app/1_2023081408492421662657392.gif")
                .into(dropTwoLevelImg);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // percent is the drag over the header height, so alpha falls from 1 to 0 as the
                // drag reaches the header height and stays at 0 beyond it; for example, percent
                // 0.4 gives the title bar alpha 0.6 and the top background alpha 0.4.
                LogUtils.debug("percent=====" + percent);
                // 随着下拉逐渐透明
                float alpha = 1.f - Math.min(percent, 1.0F);

                LogUtils.debug("alpha======" + alpha);
                customTitleBar.setAlpha(Math.max(alpha, alpha - 0.3F));
                rlTopBg.setAlpha(percent);
                // A fully transparent title bar is also made invisible so it no longer shows.
                if (alpha == 0) {
                    customTitleBar.setVisibility(View.INVISIBLE);
                } else {
                    customTitleBar.setVisibility(View.VISIBLE);
                }
                // Below a 3% drag the title bar is forced back to fully opaque, so a header that
                // has barely moved leaves it as it was.
                if (percent < 0.03)
                    customTitleBar.setAlpha(1.F);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // The three refresh states show the refresh prompt, keep the icon animating and
                // change only the label text.
                if (newState == RefreshState.PullDownToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshDrawable.isRunning()) {
                        refreshDrawable.start();
                    }
                    refreshLabel.setText("下拉刷新");
                } else if (newState == RefreshState.ReleaseToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshDrawable.isRunning()) {
                        refreshDrawable.start();
                    }
                    refreshLabel.setText("松开立即刷新");
                } else if (newState == RefreshState.RefreshReleased) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshDrawable.isRunning()) {
                        refreshDrawable.start();
                    }
                    refreshLabel.setText("正在刷新");
                } else if (newState == RefreshState.RefreshFinish) {
                    if (refreshDrawable.isRunning()) {
                        refreshDrawable.stop();
                    }
                } else if (newState == RefreshState.ReleaseToTwoLevel) {
                    // Past the second-floor threshold the refresh prompt is swapped for the
                    // second-floor hint.
                    twoLevelLayout.setVisibility(View.VISIBLE);
                    refreshLayoutView.setVisibility(View.GONE);
                } else if (newState == RefreshState.TwoLevelReleased) {
                    ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.GONE);
                    // Alpha is set back to 1 because finishTwoLevel faded the content to 0 the
                    // last time the second floor closed.
                    secondFloorContent.setAlpha(1.0f);
                } else if (newState == RefreshState.TwoLevel) {
                    // Both prompts and the title bar stay hidden while the second floor is fully
                    // open.
                    twoLevelLayout.setVisibility(View.GONE);
                    refreshLayoutView.setVisibility(View.GONE);
                    customTitleBar.setVisibility(View.INVISIBLE);
                } else if (newState == RefreshState.TwoLevelFinish) {
                    // Closing restores the background offset from onTitleBarSizeChanged, along
                    // with the indicator and title bar that were hidden on opening.
                    ViewUtils.setMargins2(rlTopBg, 0, topBgOffset, 0, 0);
                    ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.VISIBLE);
                    customTitleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a page index inside fragments is used, and only news list pages are asked
                // to refresh.
                if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < fragments.size()) {
                    Fragment fragment = fragments.get(viewPager.getCurrentItem());
                    if (fragment instanceof BaseNewsListFragment) {
                        ((BaseNewsListFragment) fragment).refresh();
                    }
                }

            }
        });
        srlLeader.setOnTwoLevelListener(this::onTwoLevelStart);
    }

    public void finishTwoLevel() {
        // Acts only while the second floor is fully open; in any other state the call does
        // nothing.
        if (refreshLayout.getState() == RefreshState.TwoLevel) {
            // 先让内容布局淡出，再关闭二楼布局
            secondFloorContent.animate().alpha(0f).setDuration(500);
            srlLeader.finishTwoLevel();
        }
    }

    /**
     * Returns null while refreshLayout is unbound, that is before binding or after unbind.
     */
    public RefreshState getRefreshLayoutState() {
        if (refreshLayout != null) {
            return refreshLayout.getState();
        }
        return null;
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelHideUpdate(BackHomeEvent event) {
        finishTwoLevel();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelRefreshUpdate(TwoLevelRefreshEvent twoLevelRefreshEvent) {
        // statusOpenRefresh starts a refresh as if the user had pulled; any other status finishes
        // the refresh with no delay.
        if (TwoLevelRefreshEvent.statusOpenRefresh == twoLevelRefreshEvent.status) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * true enables pull-to-refresh and shows the top background; false disables both. Before the
     * layout is bound this does nothing.
     */
    public void setRefreshMargin(boolean isDisableContentWhenRefresh) {
        if (refreshLayout == null)
            return;
        refreshLayout.setEnableRefresh(isDisableContentWhenRefresh);
        rlTopBg.setVisibility(isDisableContentWhenRefresh ? View.VISIBLE : View.GONE);

    }

}
