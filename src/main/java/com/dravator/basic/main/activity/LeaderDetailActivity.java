/*
 * Shows one leader's profile in a collapsing app bar, with two tabs below it. initViews pads the
 * toolbar and header for the status bar and attaches the tab navigator. It then reads the leader
 * and channel from the launching intent, fills the header from that leader and asks presenter3 for
 * full details. handleLeaderDetail later repaints the header from the server copy and installs the
 * pager. While the bar collapses the small title fades in, and onResume/onPause report the start
 * and end of a page stay for the same leader and channel.
 */
package com.dravator.basic.main.activity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import app.home.adapter.LeaderDetailPagerAdapter;

import app.util.GlideImageLoader;
import app.util.NightModeManager;
import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.analytics.EventTracker;

/**
 * Callers open this screen by route path and pass the leader as the parcelable extra LEADER_DATA
 * and, optionally, the channel as CHANNEL_DATA.
 */
@Route(path = "/main/LeaderDetailActivity")
public class LeaderDetailActivity extends BaseActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator indicator;
    @BindView(R2.id.v_divider)
    public View divider;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_post)
    public TextView tvPost;
    @BindView(R2.id.tv_sign)
    public TextView tvSign;
    @BindView(R2.id.iv_img)
    public ImageView ivImg;
    @BindView(R2.id.cl_container)
    public ConstraintLayout clContainer;
    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.iv_title_bg)
    public ImageView ivTitleBg;
    @BindView(R2.id.collapsing_layout)
    public CollapsingToolbarLayout collapsingLayout;
    /**
     * Set by setPresenter, which casts whatever presenter it receives to LeaderDetailPresenter.
     * initViews dereferences it whenever a leader is present, so it must already be set by then.
     */
    public LeaderDetailPresenter presenter3;
    /**
     * Null when the intent has no LEADER_DATA. In that case no detail request is made and no
     * page-stay events are sent.
     */
    public LeaderBean leaderBean;
    /**
     * Only feeds the last two page-stay arguments. When it is absent, both of those arguments
     * become null.
     */
    public ChannelBean channelBean;

    /**
     * Reports the screen as full screen, and initViews offsets the toolbar and header by the
     * status bar height to match.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews() {
        if (NightModeManager.getInstance().isNightMode()) {
            StatusBarUtils.setDarkMode(this);
        } else {
            StatusBarUtils.setLightMode(this);
        }
        // Grows the toolbar by the status bar height so its contents sit below the bar. For
        // example, a 120px toolbar with a 60px status bar becomes 180px.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        // Pushes the header below the status bar plus a 44dp toolbar, then grows the collapsing
        // layout by that same margin so the header keeps its own height. Example: header 600px,
        // status bar 60px and 44dp = 132px at density 3 give topMargin 192px and a collapsing
        // height of 792px.
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) clContainer.getLayoutParams();
        int old = lp.height;
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 44);
        clContainer.setLayoutParams(lp);
        collapsingLayout.getLayoutParams().height = old + lp.topMargin;
        bindAppBarListener();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color is transparent, so this divider only adds its 16dp
        // intrinsic width as a gap between the two tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dp2px(LeaderDetailActivity.this, 16);
            }
        });
        LeaderDetailParams leaderDetailParams = new LeaderDetailParams();
        // Either extra may be missing, which leaves the matching field null.
        leaderBean = getIntent().getParcelableExtra("LEADER_DATA");
        channelBean = getIntent().getParcelableExtra("CHANNEL_DATA");
        if (leaderBean != null) {
            leaderDetailParams.setLeaderId(leaderBean.getId());
            // The header is filled from the passed-in bean straight away, while the request is in
            // flight. handleLeaderDetail later overwrites these fields and is the only place
            // tvSign is set.
            presenter3.requestLeaderDetail(leaderDetailParams);
            tvName.setText(leaderBean.getLeaderName());
            tvTitle.setText(leaderBean.getLeaderName());
            tvPost.setText(leaderBean.getAdministrativeLevel());
            // When shouldLoadFromCacheOnly returns true, an icon that is not cached is never
            // fetched and the default user placeholder stays in place.
            Glide.with(this)
                    .load(leaderBean.getLeaderIcon())
                    .apply(new RequestOptions()
                            .onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context))
                    )
                    .placeholder(R.drawable.ic_user_default).into(ivImg);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_leader_detail;
    }

    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        this.presenter3 = (LeaderDetailPresenter) presenter;
    }

    @Override
    public void handleLeaderDetail(LeaderDetailBean bean) {
        tvName.setText(bean.getLeaderName());
        tvTitle.setText(bean.getLeaderName());
        tvPost.setText(bean.getAdministrativeLevel());
        tvSign.setText(bean.getJobIntroduction());
        Glide.with(this)
                .load(bean.getLeaderIcon())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(context))
                )
                .placeholder(R.drawable.ic_user_default).into(ivImg);
        // The tab strip and divider are made visible only when the flag is 1. For any other value
        // they keep whatever visibility the layout gives them.
        if (bean.getIsShowDetail() == 1) {
            indicator.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        viewPager.setAdapter(new LeaderDetailPagerAdapter(getSupportFragmentManager(), bean));
        // The indicator is linked to the pager only here, once the adapter exists.
        // setCurrentItem(1) then opens on the second tab, labelled titles[1].
        IndicatorBinder.bindViewPager(indicator, viewPager);
        viewPager.setCurrentItem(1);
    }

    /**
     * initViews calls this once. Each extra call would register another listener.
     */
    public final void bindAppBarListener() {
        appbar.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> updateTitleAlpha(appBarLayout1, verticalOffset));
    }

    /**
     * Alpha is the fraction of the collapse range already scrolled, snapped to 1 beyond 90%.
     * verticalOffset is 0 when the bar is expanded and -totalScrollRange when it is fully
     * collapsed. With a range of 400, an offset of -200 gives 0.5 and an offset of -380 gives
     * 0.95, which becomes 1.0.
     */
    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appbar.getTotalScrollRange();
        float verticalChangePercent = (float) (Math.abs(verticalOffset)) / totalScrollRange;
        tvTitle.setAlpha(verticalChangePercent > 0.9F ? 1.0F : verticalChangePercent);
        ivTitleBg.setAlpha(verticalChangePercent > 0.9F ? 1.0F : verticalChangePercent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (leaderBean != null) {
            EventTracker.getInstance().trackPageStay(
                    false, leaderBean.getId(),
                    leaderBean.getLeaderName(), null,
                    channelBean == null ? null : channelBean.getId(),
                    channelBean == null ? null : channelBean.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leaderBean != null) {
            EventTracker.getInstance().trackPageStay(
                    true, leaderBean.getId(),
                    leaderBean.getLeaderName(), null,
                    channelBean == null ? null : channelBean.getId(),
                    channelBean == null ? null : channelBean.getName());
        }
    }

    @Override
    public void handleError(boolean fromNet, String message, int errorCode, String errBody) {

    }

    @OnClick(R2.id.iv_back)
    public void myClick(final View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * The tab labels, in page order. The navigator's count of 2 must match this array, or
     * getTitleView() goes out of bounds.
     */
    public final String[] titles = {"简历", "报道"};
    /**
     * Created as a field initializer, so it already exists when initViews hands it to the
     * navigator. Its count of 2 drives the two title views.
     */
    public final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // MODE_EXACTLY draws a fixed 20dp underline, set by setLineWidth rather than by the
            // title's width, in the theme's second color.
            LinePagerIndicator indicator = new LinePagerIndicator(LeaderDetailActivity.this);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(DensityUtils.dp2px(context, 20));
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Builds a bold 18sp title that switches between the two color resources when
            // selected. The index is the tab position and picks its label from titles.
            Main2ChannelTitleView channelTitleView = new Main2ChannelTitleView(context);
            channelTitleView.setNeedBold(true);
            channelTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_black05_dd));
            channelTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_black60_66));
            channelTitleView.setText(titles[index]);
            channelTitleView.setTextSize(18);
            channelTitleView.setPadding(0, 0, 0, 0);
            channelTitleView.setOnClickListener(view -> selectPage(index, view));
            return channelTitleView;
        }

        // Jumps straight to the tapped page with smooth scrolling turned off.
        private void selectPage(int index, View view) {
            viewPager.setCurrentItem(index, false);
        }
    };
}
