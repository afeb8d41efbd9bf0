/*
 * Shows search results as a row of tabs over a ViewPager, one page for each channel that can be
 * searched. onCreateView binds the views and reads the arguments. initArguments then gets the
 * channel list from a cache, from a shared first-channel callback or from a load, and every path
 * ends in handleChannelResult. That method rebuilds the titles, fragments and ModuleInfo lists
 * together, gives them to the pager adapter and rebinds the MagicIndicator through
 * navigatorAdapter, which reads the same titles. The static defaultPosition is written on each
 * page selection and carries the chosen tab to the next instance. The filter text opens a date
 * dialog, and the chosen range is posted as a SearchEvent.
 */
package com.dravator.basic.main.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.util.NightModeManager;
import app.util.ResUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.search.SearchChannelFragment;
import app.search.SearchVodFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.statistic.ModuleInfo;

import app.ui.adapter.TabFragmentAdapter;

import app.channel.ChannelUtil;
import app.channel.AppConfig;

import yn.ReleaseDateDialog;

/**
 * Of the MainNewsFragmentWrapper.View methods, only handleChannelResult does work here; the
 * presenter, home, service and error callbacks have empty bodies.
 */
public class SearchMainFragment extends BaseFragment2 implements MainNewsFragmentWrapper.View {


    /**
     * The five bound views are set by SearchMainFragment_ViewBinding in onCreateView and set back
     * to null by unbind in onDestroyView, so code that can run later checks them for null first.
     */
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R2.id.magic_indicator_search)
    public MagicIndicator magicIndicatorSearch;
    @BindView(R2.id.add_channel_iv)
    public ImageView addChannelIv;
    @BindView(R2.id.tv_filter)
    public TextView tvFilter;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    /**
     * The default true is always replaced in initArguments, and a missing "isShowFilter" argument
     * reads as false.
     */
    public boolean showFilter = true;
    public List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter pagerAdapter;
    /**
     * Stays null until the first channel result. Its entries must line up index for index with
     * fragments and channelInfos, because the adapter and the indicator both index into it.
     */
    public List<String> titles;
    public List<ModuleInfo> channelInfos = new ArrayList<>();
    public String channelId, searchKey;
    public boolean isHomeNews;
    public Unbinder unbinder;
    public SearchEvent searchEvent;
    /**
     * Static, so every instance shares it: the page last selected in any instance becomes the
     * starting tab of the next result that is shown.
     */
    public static int defaultPosition;

    public MainNewsFragmentWrapper.Presenter presenter;

    /**
     * Supplies the indicator's tab views. It is only attached in initMagicIndicator, after titles
     * has been filled, so getCount never sees a null list.
     */
    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator;
            indicator = new CustomLinePageIndicator(context);
            // The bound view is null after onDestroyView; in that case the indicator keeps its
            // default colors.
            if (magicIndicatorSearch != null) {
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
            }
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
            simplePagerTitleView.setNeedBold(true);
            if (magicIndicatorSearch != null) {
                simplePagerTitleView.setTextSize(15f);
                ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                if (channelNavFont != null) {
                    // In night mode fixed resource colors are used; otherwise the theme's
                    // channel-nav colors are used. If the theme has no channel-nav font, the
                    // view's own default colors stay.
                    if (NightModeManager.getInstance().isNightMode()) {
                        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_99));
                        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                    } else {
                        simplePagerTitleView.setNormalColor(ResUtils.parseColor(channelNavFont.getDefaultColor()));
                        simplePagerTitleView.setSelectedColor(ResUtils.parseColor(channelNavFont.getActiveColor()));
                    }
                }
            }
            simplePagerTitleView.setText(titles.get(index));
            // A tab click jumps straight to its page without smooth scrolling; the ViewPagerHelper
            // binding then moves the indicator.
            simplePagerTitleView.setOnClickListener(v -> setCurrentPage(index, v));
            return simplePagerTitleView;
        }

        private void setCurrentPage(int index, View v) {
            viewPager.setCurrentItem(index, false);
        }

    };

    public SearchMainFragment() {
    }

    /**
     * This factory passes a date filter but no show-filter flag, so Bundle.getBoolean returns
     * false and the filter text is hidden.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey,
                                                 boolean isHomeNews, SearchEvent searchEvent) {
        Bundle arguments = new Bundle();
        arguments.putString("channelId", channelId);
        arguments.putString("search_key", searchKey);
        arguments.putBoolean("is_home_news", isHomeNews);
        arguments.putSerializable("search_event", searchEvent);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * This factory passes no "search_event", so initArguments reads searchEvent as null and every
     * child page starts with no date filter.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey,
                                                 boolean isHomeNews, boolean showFilter) {
        Bundle arguments = new Bundle();
        arguments.putString("channelId", channelId);
        arguments.putString("search_key", searchKey);
        arguments.putBoolean("is_home_news", isHomeNews);
        arguments.putBoolean("isShowFilter", showFilter);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A month or day of 0 means that part was not picked, and month is 1-based, as the -1 before
     * Calendar.set shows. Each choice is turned into an inclusive yyyy-MM-dd begin/end range.
     */
    private void showDatePicker(View view) {
        ReleaseDateDialog releaseDateDialog = new ReleaseDateDialog(requireContext(), searchEvent);
        releaseDateDialog.setOnDateSelectedListener((str, timeMillis, year, month, day) -> {
            // Calendar.MONTH is 0-based, so it is compared as 1 + currentMonth further down.
            Calendar currentDate = Calendar.getInstance();
            int currentYear = currentDate.get(Calendar.YEAR);
            int currentMonth = currentDate.get(Calendar.MONTH);
            String beginTime = "";
            String endTime = "";
            // Year Y picked alone: parsing "Y" with "yyyy" gives 1 January, so beginTime is
            // Y-01-01. endTime is today if Y is the current year, otherwise Y-12-31.
            if (month == 0 && day == 0) {
                // 只选了年份
                String startDateStr = year + "";
                Date startDate = TimeUtils.string2Date(startDateStr, "yyyy");
                beginTime = TimeUtils.date2String(startDate, "yyyy-MM-dd");
                if (year == currentYear) {
                    // 当前年份, 选择当前日期
                    endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                } else {
                    // 其他年份, 选择当年最后一天
                    String monthEnding = year + "-12-31";
                    Date monthEndingDate = TimeUtils.string2Date(monthEnding, "yyyy-MM-dd");
                    endTime = TimeUtils.date2String(monthEndingDate, "yyyy-MM-dd");
                }
            } else if (day == 0) {
                // 选了年份和月份
                String startDateStr = year + "-" + month;
                Date startDate = TimeUtils.string2Date(startDateStr, "yyyy-MM");
                beginTime = TimeUtils.date2String(startDate, "yyyy-MM-dd");
                if (year == currentYear && month == 1 + currentMonth) {
                    // 当前年份/当前月份, 选择当前日期
                    endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                } else {
                    // 其他年份/月份, 选择该月最后一天
                    String monthEnding = year + "-" + month + "-" + ReleaseDateDialog.getMaxDay(year, month);
                    Date monthEndingDate = TimeUtils.string2Date(monthEnding, "yyyy-MM-dd");
                    endTime = TimeUtils.date2String(monthEndingDate, "yyyy-MM-dd");
                }
            } else {
                // 选了年份\月份\日期
                Calendar cal = Calendar.getInstance();
                // A full date gives a one-day range: begin and end are the same formatted day.
                cal.set(year, month - 1, day);
                Date date = cal.getTime();
                beginTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
            }
            // This local event shadows the searchEvent field, so the field, and the next dialog
            // opened from it, keep the old filter. The picked year, month and day are stored on
            // the event before it is posted.
            SearchEvent searchEvent = new SearchEvent(beginTime, endTime);
            searchEvent.setYear(year);
            searchEvent.setMonth(month);
            searchEvent.setDay(day);
            EventBus.getDefault().post(searchEvent);
        }).show();
    }


    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        // Views are unbound after onDestroyView, so a late result has nothing to show.
        if (viewPager == null) {
            return;
        }
        // A null or empty list still yields one untitled page that searches channelId itself. Its
        // indicator is hidden, and the pager position is not restored.
        if (channelListResult == null || channelListResult.getList() == null
                || channelListResult.getList().size() <= 0
        ) {
            titles = new ArrayList<>();
            fragments.clear();
            titles.add("");
            channelInfos.clear();
            // Keeps channelInfos the same length as titles and fragments, one entry for the single
            // page.
            channelInfos.add(new ModuleInfo(null, "", channelId));

            ChannelBean channelBean = new ChannelBean();
            channelBean.setId(channelId);
            // The page is flagged virtual when the search started from the home news entry.
            channelBean.setVirtual(isHomeNews);

            fragments.add(SearchChannelFragment.newInstance(channelBean, searchKey, searchEvent));
            if (pagerAdapter == null) {
                // With no host, getChildFragmentManager cannot be used, so the first adapter is
                // not created and the lists are left unshown.
                if (getHost() == null) {
                    return;
                }
                pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setData(fragments, titles);
            }
            pagerAdapter.setCallbacks(channelInfos);
            viewPager.setAdapter(pagerAdapter);
            initMagicIndicator();
            addPageChangeListener();
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            magicIndicatorSearch.setVisibility(View.GONE);
            return;
        }


        // Each result replaces the three parallel lists from scratch; the adapter then receives
        // the new lists.
        titles = new ArrayList<>();
        fragments.clear();

        channelInfos.clear();
        // 头部渲染
        if (isHomeNews) {
            titles.add("综合");
            channelInfos.add(new ModuleInfo(null, "", ""));
            fragments.add(SearchChannelFragment.newVirtualInstance(channelId, searchKey, searchEvent));

            if (AppConfig.isProgramSearchEnabled()) {
                titles.add("节目");
                channelInfos.add(new ModuleInfo(null, "", ""));
                fragments.add(SearchVodFragment.newInstance(channelId,searchKey,searchEvent));
            }
        }

        for (ChannelBean channel : channelListResult.getList()) {
            String sourceType = channel.getAlias();

            // 屏蔽以下栏目
            if ("mmpoliticalleader".equals(sourceType) || "qmppublish".equals(sourceType) || "qmpmy".equals(sourceType) || "flycard".equals(sourceType) || "xinhua_24_1_temp".equals(sourceType)) {
                continue;
            }

            Fragment fragment = null;
            // The switch runs on a String, so each channel needs a non-null source type. Any
            // branch that leaves fragment null adds no tab for that channel.
            switch (channel.getSourceType()) {
                case "topic":
                case "inner":
                    // Channels with recommendation switched on get no page. Channel type 3 maps to
                    // the short-video search page and type 5 to none; the other types use
                    // SearchChannelFragment.
                    if (channel.getIsOpenRecommend() == 1) {
                        // 推荐频道不提供搜索页
                    } else {
                        if (channel.getIsShowSub() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("channel", channel);
                            if (channel.getChannelType() == 2
                            ) {
                                fragment = SearchChannelFragment.newInstance(channel, searchKey, searchEvent);
                            } else if (channel.getChannelType() == 3
                            ) {
                                fragment = SearchNewsShortVideoFragment.newInstance(channel.getId(), channel.getName(), searchKey, searchEvent);
                            } else if (channel.getChannelType() == 4
                            ) {
                                fragment = SearchChannelFragment.newInstance(channel, searchKey, searchEvent);
                            } else if (channel.getChannelType() == 5
                            ) {
                                fragment = null;
                            } else {
                                fragment = SearchChannelFragment.newInstance(channel, searchKey, searchEvent);
                            }
                        } else {
                            if (channel.getChannelType() == 3) {
                                fragment = SearchNewsShortVideoFragment.newInstance(channel.getId(), channel.getName(), searchKey, searchEvent);
                            } else {
                                fragment = SearchChannelFragment.newInstance(channel, searchKey, searchEvent);
                            }
                        }
                    }
                    break;
                case "rft":
                    // Only rft types 3 and 4 get a page, routed with search type 1 or 2; any other
                    // rft type is skipped.
                    if (channel.getRftType() == 3) {
                        fragment = (BaseFragment2) ARouter.getInstance().build("/rft/rftSerachFragment")
                                .withString("searchKey",searchKey)
                                .withInt("type", 1).navigation();
                    } else if (channel.getRftType() == 4) {
                        fragment = (BaseFragment2) ARouter.getInstance().build("/rft/rftSerachFragment")
                                .withString("searchKey",searchKey)
                                .withInt("type", 2).navigation();
                    }
                    break;
                case "mppp":
                case "paipai": {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("channelId", channel.getId());
                    bundle1.putString("channel_alias", channel.getAlias());
                    bundle1.putString("json_path", channel.getJsonPath());
                    bundle1.putString("keyword", searchKey);
                    fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                            .withBundle("bundle", bundle1).navigation();
                    break;
                }

                case "newlive":
                    fragment = (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")
                            .withString("searchKey",searchKey)
                            .navigation();
                    break;
                case "live":
                    if (AppConfig.isNewLiveSearchEnabled()) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")
                                .withString("searchKey",searchKey)
                                .navigation();
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/news/liveFragment")
                                .withString("searchKey",searchKey)
                                .navigation();
                    }
                    break;
                case "mp": {
                    fragment = (Fragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment")
                            .withString("searchKey",searchKey)
                            .withInt("type", 2).navigation();
                    break;
                }
                // Link channels fall through with fragment still null, so they never get a tab.
                case "link":
                    break;
                default:
                    fragment = null;
                    break;
            }
            // Title, module info and fragment are added together, which keeps the three lists the
            // same length.
            if (fragment != null) {
                titles.add(channel.getName());
                channelInfos.add(new ModuleInfo(null, channel.getName(), channel.getId()));
                fragments.add(fragment);
            }
        }
        // The first result creates the adapter; later results reuse it through setData, so the
        // child fragment manager is tied to one adapter.
        if (pagerAdapter == null) {
            if (getHost() == null) {
                return;
            }
            pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setData(fragments, titles);
        }
        pagerAdapter.setCallbacks(channelInfos);
        viewPager.setAdapter(pagerAdapter);
        // Writes the saved index before the indicator is built, so the first page laid out is the
        // remembered one rather than index 0.
        setPagerCurrentItem(defaultPosition);
        initMagicIndicator();
        addPageChangeListener();
        // For a saved tab after the first, the pager is moved normally and the indicator is told
        // directly, so the highlighted title matches the page.
        if (defaultPosition > 0) {
            viewPager.setCurrentItem(defaultPosition);
            magicIndicatorSearch.onPageSelected(defaultPosition);
        }
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        // A single page needs no tab row, so the indicator is hidden; two or more pages show it.
        if (fragments != null && fragments.size() == 1) {
            magicIndicatorSearch.setVisibility(View.GONE);
        } else {
            magicIndicatorSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleError(boolean isHomeNews, String errorCode, int errorType, String errorMsg) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The news layout is reused; views this screen does not need, such as the add-channel
        // icon, are hidden in initArguments.
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because it touches the bound views and may call
        // handleChannelResult at once from the cache.
        initArguments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why the asynchronous result handler and the navigator
        // adapter check them for null.
        unbinder.unbind();
    }

    /**
     * Reads the arguments, sets up the filter bar and shows the loading state. It then takes one
     * of three ways to the channel list, and each ends in handleChannelResult.
     */
    public final void initArguments() {
        channelId = getArguments().getString("channelId");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        isHomeNews = getArguments().getBoolean("is_home_news");
        showFilter = getArguments().getBoolean("isShowFilter");
        addChannelIv.setVisibility(View.GONE);
        tvFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        if (showFilter) {
            magicIndicatorSearch.setBackgroundColor(Color.WHITE);
            magicIndicatorSearch.setHorizontalFadingEdgeEnabled(true);
            magicIndicatorSearch.setFadingEdgeLength(SizeUtils.dp2px(20));
        }
        // The loading state stays until handleChannelResult hides it; it is hidden on both the
        // empty path and the filled path.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        ChannelListParams params = new ChannelListParams();
        params.setPid(channelId);
        params.setUseCache(true);

        // The parent channel id serves as the cache key for the child channel list.
        if (ChannelUtil.isCached(params.getPid())) {
            ChannelListResult cachedChannel = ChannelUtil.getCachedChannel(params.getPid());
            // A cached entry with an empty id is not used; the list is loaded again instead.
            if (TextUtils.isEmpty(cachedChannel.getId())) {
                ChannelUtil.loadChannelList(context, params, channelListResult -> handleChannelResult(channelListResult));
            } else {
                handleChannelResult(cachedChannel);
            }
        } else {
            // 首个频道走单独的请求
            if (TextUtils.equals(ChannelUtil.getFirstChannelId(), params.getPid())) {
                // The first channel's list is fetched by a separate request, so a callback is
                // registered to receive that result rather than starting another load.
                ChannelUtil.setCallback(channelListResult -> handleChannelResult(channelListResult));
            } else {
                ChannelUtil.loadChannelList(context, params, channelListResult -> handleChannelResult(channelListResult));
            }
        }
        // The filter listener is attached whether the filter text is visible or hidden.
        tvFilter.setOnClickListener(view -> {
            showDatePicker(view);
        });
    }


    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
    }

    @Override
    public void handleHomeResult(com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter.HomeData homeData) {
    }

    @Override
    public void handleUserFrequentServiceResult(com.dravator.basic.dao.model.response.news.ServiceBeanResult serviceBeanResult) {
    }

    /**
     * Each call builds a new CommonNavigator over the same navigatorAdapter and rebinds it to the
     * pager, so the tab row always reflects the current titles.
     */
    public final void initMagicIndicator() {
        if (magicIndicatorSearch != null) {
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicatorSearch.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicatorSearch, viewPager);
        }
    }

    /**
     * Runs on every channel result, and each call adds a further listener to the same pager.
     */
    public final void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the chosen index in the shared static, so the next result, in this or a
                // new instance, reopens that tab.
                defaultPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // sets the pager's current index without triggering a page change
    public final void setPagerCurrentItem(int position) {
        // Sets ViewPager's private mCurItem field directly by reflection. If the field cannot be
        // found or set, the stack trace is printed and the index stays unchanged.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mCurItem");
            declaredField.setAccessible(true);
            declaredField.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
