/*
 * Shows the service groups from a remote JSON file as tabbed pages. Each lazy resume shows the
 * loading state and calls loadData. The presenter's handleServiceListResultJson passes the group
 * list to bindServiceGroups, which builds one child fragment per group that has a child list, then
 * rebinds the MagicIndicator tabs and the ViewPager. navigatorAdapter reads the shared groups
 * field for its tab count and titles, so groups must be refilled before setupMagicIndicator runs.
 * Selecting a page calls updateHeaderStyle, which recolours the header and loads the group's top
 * image. Selecting an "xwmLink" group instead opens a web page after a delay, and on arrival moves
 * the pager to index 1.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLjServiceListBinding;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.home.adapter.FragmentListPagerAdapter;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/LJServiceListFragment")
public class LjServiceListFragment extends BaseTitleFragment<FragmentLjServiceListBinding>
        implements ServiceListWrapper.View {

    /**
     * Filled by ARouter.inject in initData; not read elsewhere in this class.
     */
    @Autowired
    public String title;
    @Autowired
    public String param;

    /**
     * Created lazily in loadData unless setPresenter supplied one first.
     */
    public ServiceListWrapper.Presenter presenter;


    /**
     * Created once in loadData; the JSON request does not take it.
     */
    public ServiceParams params;
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Index-aligned with groups: page i belongs to the group at groups index i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<ServiceGroupBean> groups = new ArrayList<>();
    /**
     * Reassigned inside the loop to each group's own child list, so after binding it points at the
     * child list of the last group that had one.
     */
    public ArrayList<ServiceGroupBean> childGroups = new ArrayList<>();
    /**
     * Kept so the next binding can remove it before adding a new listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // 发送请求前设置错误视图状态
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        // 执行接口请求
        loadData();
        // Set on every lazy resume; tapping the empty view, for example in its network-error
        // state, calls loadData again.
        viewBinding.emptyView.setOnLayoutClickListener(LjServiceListFragment.this::onRetryClick);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ARouter.getInstance().inject(this); // 数据绑定 Autowired 注解生效
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // 隐藏标题栏
        titleBar.setVisibility(View.GONE);
        // 初始化MagicIndicator导航适配器
        setupMagicIndicator();
    }

    /**
     * 点击重试按钮
     */
    private void onRetryClick(View v) {
        // 重新加载数据
        loadData();
    }

    /**
     * The result arrives later through handleServiceListResultJson or handleError.
     */
    public void loadData() {
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }
        if (params == null) {
            params = new ServiceParams();
        }
        presenter.requestServiceListResultJson("https://assets.example/upload/citycard/json/service/subject/subject.json");
    }

    /**
     * Results of this request type are not used by this fragment.
     */
    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {

    }

    /**
     * Results of this request type are not used by this fragment.
     */
    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult appServiceResult) {

    }
    @Override
    public void handleServiceListResultJson(AppServiceResult appServiceResult) {
        // The empty view is hidden first. A null result switches it to no-data, while a non-null
        // result with an empty list leaves it hidden with no tabs.
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (appServiceResult != null) {
            bindServiceGroups(appServiceResult.getList());
        } else {
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleError(boolean networkRelated, String requestIdentity, int errorCode, String errorMsg) {
        // The toast shows the server or network message. The network-error state can be tapped to
        // retry through onRetryClick.
        ToastUtils2.show(errorMsg);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces all pager state from one response. Groups without a child list get neither a page
     * nor a tab, so tab index and page index stay aligned.
     */
    public final void bindServiceGroups(List<ServiceGroupBean> value) {
        childGroups.clear();
        fragments.clear();
        groups.clear();
        // groups holds only the groups that get a page, so tabs and pages share one index.
        groups = new ArrayList<>();

        // value must be non-null, because the loop dereferences it directly.
        for (ServiceGroupBean serviceGroupBean : value) {
            if (serviceGroupBean.getChildGroupList() != null) {
                groups.add(serviceGroupBean);
                // The cast requires the child list to be an ArrayList; any other List type throws
                // ClassCastException.
                childGroups = (ArrayList<ServiceGroupBean>) serviceGroupBean.getChildGroupList();
                // getGroupcode must be non-null here. For example, groups [theme with children, A
                // with null children, xwmLink with children] give two pages, ServiceThemeFragment
                // and ServiceOtherLinkFragment, and two tabs, with A dropped.
                if (serviceGroupBean.getGroupcode().equals("theme")) {
                    fragments.add(ServiceThemeFragment.newInstance(childGroups));
                } else if (serviceGroupBean.getGroupcode().equals("xwmLink")) {
                    fragments.add(ServiceOtherLinkFragment.newInstance());
                } else {
                    fragments.add(ServiceRecommendFragment.newInstance(childGroups));
                }
            }
        }
        // Rebuilt after groups is refilled, because the navigator adapter takes its count and
        // titles from groups.
        setupMagicIndicator();
        // Skipped when no group has a page.
        if (!groups.isEmpty()) {
            // ViewPager does not report the initial page through onPageSelected, so page 0 is
            // styled here. If group 0 is "xwmLink", this already opens the web page.
            updateHeaderStyle(0);
        }
        // Created once and reused; later responses only swap its fragment list.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        }
        pagerAdapter.setFragments(fragments);
        viewBinding.serviceViewpager.setAdapter(pagerAdapter);
        // The previous listener is removed first, so every page change runs updateHeaderStyle once.
        viewBinding.serviceViewpager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes groups directly, which relies on fragments and groups being
                // built in the same order.
                updateHeaderStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewBinding.serviceViewpager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * The adapter reads groups at call time, so a new navigator built after rebinding sees the new
     * list.
     */
    public final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // With MODE_EXACTLY the line has this fixed width, whatever the title width.
            indicator.setLineWidth(80F);
            // SizeUtils.dp2px is applied to all spacing values here; the line width and text size are
            // passed as plain floats.
            indicator.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setColors(ContextCompat.getColor(context, R.color.color_3999FB));
            indicator.setRoundRadius(SizeUtils.dp2px(2));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            MainChannelTitleView pagerTitleView = new MainChannelTitleView(context);
            pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black_80));
            pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_3999FB));
            pagerTitleView.setTextSize(16F);
            pagerTitleView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            // A null group element keeps the title text empty, but still gets a tab.
            if (groups.get(index) != null) {
                pagerTitleView.setText(groups.get(index).getGroupname());
            }
            pagerTitleView.setNeedBold(true);
            // A tap selects the page; ViewPagerHelper.bind then moves the indicator to match.
            pagerTitleView.setOnClickListener(v -> onIndicatorClick(index, v));
            return pagerTitleView;
        }

        private void onIndicatorClick(int index, View v) {
            viewBinding.serviceViewpager.setCurrentItem(index);
        }
    };

    /**
     * After 500 ms on the pager's handler, this navigates to "/main/url" with a WebBean of type 4
     * and getHtmlTitle true, and once the route arrives it runs scrollToSecondPage.
     */
    public final void openWebPage() {
        viewBinding.serviceViewpager.postDelayed((new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance()
                        .build("/main/url")
                        .withParcelable("web_bean",
                                new WebBean(4, "",
                                        "http://civic-portal.example/statics/h5-civilization/index.html#/?appId=110&showOutlinkMenu=0&showStatusBar=1&hideTopView=1&backType=1"))
                        .withBoolean("getHtmlTitle", true)
                        .navigation(activity, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                scrollToSecondPage();
                            }
                        });
            }
        }), 500);
    }

    /**
     * After another 500 ms, it jumps without animation to index 1. The index is fixed, not looked
     * up from groups, and ViewPager clamps it when fewer than two pages exist.
     */
    public final void scrollToSecondPage() {
        viewBinding.serviceViewpager.postDelayed((new Runnable() {
            @Override
            public void run() {
                viewBinding.serviceViewpager.setCurrentItem(1, false);
            }
        }), 500);
    }

    /**
     * 动态设置 MagicIndicator 样式
     */
    public final void setupMagicIndicator() {
        viewBinding.serviceMagicIndicator.setVisibility(View.VISIBLE);
        CommonNavigator navigator = new CommonNavigator(context);
        // 22 is passed as it stands, without the SizeUtils.dp2px conversion used elsewhere.
        navigator.setLeftPadding(22);
        navigator.setAdapter(navigatorAdapter);
        // More than three tabs (for example four) give a scrollable strip; three or fewer stretch
        // to share the indicator width.
        if (groups.size() > 3) {
            navigator.setAdjustMode(false);
        } else {
            navigator.setAdjustMode(true);
        }
        viewBinding.serviceMagicIndicator.setNavigator(navigator);
        // Links the indicator to pager scrolling and page selection.
        ViewPagerHelper.bind(viewBinding.serviceMagicIndicator, viewBinding.serviceViewpager);
    }

    /**
     * 更新 Header 样式（根据分组切换）
     */
    public final void updateHeaderStyle(int position) {
        // 切换页面后根据分组更新背景
        if (groups.get(position) != null) {
            // "theme" gets the login_register_bg colours, "xwmLink" opens the web page, and any
            // other code gets the f5 colours.
            if ("theme".equals(groups.get(position).getGroupcode())) {
                viewBinding.ctConst.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
                viewBinding.viewTop.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_service_header_corner));
            } else if ("xwmLink".equals(groups.get(position).getGroupcode())) {
                openWebPage();
                // The return skips the image load, so the header image from the previous page
                // remains.
                return;
            } else {
                viewBinding.ctConst.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5));
                viewBinding.viewTop.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_service_header_f5_corner));
            }
        }
        // Loads the group's topBackUrl, showing ic_service_recommend_bg until it arrives.
        Glide.with(context)
                .load(groups.get(position).getTopBackUrl())
                .placeholder(R.drawable.ic_service_recommend_bg)
                .into(viewBinding.ivTitleBg);
    }

}
