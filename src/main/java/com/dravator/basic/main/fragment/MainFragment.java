/*
 * Builds one bottom-tab page of the main screen, driven by the entry of the app theme's foot list
 * picked by the FOOT_INDEX argument. Most tool types route straight to a single child fragment.
 * News-style tabs instead ask the presenter for a channel list; handleChannelResult passes it to
 * applyChannelList, which builds one page, one title and one statistics entry per channel for the
 * ViewPager, while a MagicIndicator navigator draws the titles from channelTitles. Page changes
 * flow through pageChangeListener into onChannelSelected, which opens link channels elsewhere and
 * switches the title bar in and out of a fullscreen look. The lists channels, channelTitles,
 * fragments and tabInfos are cleared and refilled together whenever the pages are rebuilt.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.FragmentPagerListAdapter;

import app.analytics.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

import kotlin.jvm.functions.Function1;

import app.channel.AppConfig;
import app.channel.ChannelUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivityExtKt;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ChannelFragmentFactory;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.client.ClientUtils;

import app.dialog2.CommonDialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.media.XYVideoManager;

import net.NetworkUtils2;

import com.dravator.basic.core.utils.IndicatorBinder;

import app.presenter.MainNewsFragmentViewUpdater;

import router.RouterManager;

import app.statistic.ModuleInfo;

import app.user2.UserManager;

import app.util.AppLogger;
import app.util.DensityUtils;
import app.util.NightModeManager;
import app.util.ResUtils;
import app.util.ToastUtils2;

import app.webview.WebViewFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a router path so other modules can obtain it by path. As the view side of the
 * channel presenter it receives handleChannelResult, handleError and the home and service results.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BasePresenterFragment
        implements MainNewsFragmentWrapper.View {

    @BindView(R2.id.custom_title_bar)
    public CustomTitleBar customTitleBar;

    @BindView(R2.id.empty_layout)
    public EmptyLayout emptyLayout;

    @BindView(R2.id.view_page)
    public ViewPager viewPager;

    @BindView(R2.id.iv_publish)
    public ImageView ivPublish;

    /**
     * Page to return to after a channel that opens another screen has been tapped. It is copied
     * from currentPosition before navigating and applied by selectSavedPosition 500 ms later.
     */
    public int savedPosition;//保存栏目位置

    /**
     * Argument key read by initViews; with no arguments bundle the tab index is 0.
     */
    public static final String FOOT_INDEX = "FOOT_INDEX";
    /**
     * Created once by getNavigatorAdapter and shared by every CommonNavigator built later. It
     * reads channelTitles on each call, so notifyDataSetChanged after a list rebuild is enough to
     * redraw the titles.
     */
    public CommonNavigatorAdapter navigatorAdapter;
    public int footIndex;
    /**
     * Set by pageChangeListener when the selected page is a live fullscreen page still showing its
     * shop tab, and by setThirdChannelCurrentPosition. While true, updateFullscreenState and
     * isFullscreenMode treat any page as fullscreen.
     */
    public boolean forceFullscreen;
    /**
     * True between enterFullscreen and exitFullscreen. updateFullscreenState only calls
     * exitFullscreen while this is set, so moving between two normal pages does not redo the title
     * bar and pager layout.
     */
    public boolean blackMode;
    public int currentPosition;
    /**
     * Page applyChannelList should select once the list is built. setCurrentPosition may set it
     * before any pages exist, applyChannelList may override it from selectedAlias, and it is reset
     * to 0 at the end of each build.
     */
    public int pendingIndex;
    /**
     * Alias of the channel to select on the next list build. applyChannelList clears it once a
     * kept channel matches; onTitleBarClick records the current channel here before opening
     * channel management.
     */
    public String selectedAlias;
    public AppTheme appTheme;
    public MainNewsFragmentWrapper.Presenter presenter;
    public FootListBean footListBean;
    public ArrayList<String> channelTitles = new ArrayList<>();
    public List<ChannelBean> channels = new ArrayList<>();
    public ChannelListResult channelListResult;
    /**
     * Which indicator receives the navigator depends on the tool: the title bar's content
     * indicator, tagged true, or its top-middle indicator, tagged false. The tag is read back as
     * isContent when colouring titles, and a null tag skips title and underline colouring. When
     * this is null, bindNavigator does nothing.
     */
    public MagicIndicator magicIndicator;
    public FragmentPagerListAdapter viewPagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<ModuleInfo> tabInfos = new ArrayList<>();


    /**
     * setupTitleBar binds the title bar before setupViewPager runs, because createFragmentsForTool
     * picks indicators from the title bar and may start a channel request that shows the empty
     * layout's loading state.
     */
    public final void initViews2() {
        setupEmptyLayout();
        setupTitleBar();
        setupOptionalViews();
        setupViewPager();
    }


    /**
     * Click handler of the empty layout after an error or an empty result. It asks again with the
     * cache off and shows the pager that handleError or handleChannelResult hid.
     */
    private void retryChannelRequest(View v) {
        requestChannelData(appTheme.getFootList().get(footIndex), false);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the page lists and fills them for the current tool type; pos is the foot index passed
     * in by setupViewPager. Branches that call requestChannelData add no pages here: their pages
     * arrive later through handleChannelResult. AppTheme.ToolType.valueOf throws
     * IllegalArgumentException if the tool type string names no constant.
     */
    public void createFragmentsForTool(int pos) {
        fragments.clear();
        tabInfos.clear();
        ChannelBean channelBean;
        Bundle bundle;
        Fragment fragment;
        // Default route, kept for the serve case when no app flag picks another service page; the
        // rft branches overwrite it.
        String path = "/main/serviceListFragment";
        switch (AppTheme.ToolType.valueOf(footListBean.getToolType())) {
            case news:
                // Channel show mode 1: the channel titles go into the title bar's content
                // indicator and the channel list is fetched.
                if (footListBean.getChannelShow() == 1) {
                    customTitleBar.updateTabBar(pos);
                    magicIndicator = getContentIndicator();
                    magicIndicator.setTag(true);
                    requestChannelData(footListBean);
                } else if (footListBean.getChannelShow() == 2) {
                    NavListBean.ChannelType channelType = findChannelNavType(footListBean.getTopNav().getNavList());
                    if (channelType != null) {
                        // title type: a single news page for the tab's own channel id, with no
                        // titles and no channel request.
                        if (channelType == NavListBean.ChannelType.title) {
                            bundle = new Bundle();
                            channelBean = new ChannelBean();
                            channelBean.setId(footListBean.getChannelId());
                            channelBean.setJsonPath(null);
                            channelBean.setAlias(null);
                            bundle.putParcelable("channel", channelBean);
                            fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                            tabInfos.add(new ModuleInfo(footListBean.getToolType(), footListBean.getName(), channelBean.getId()));
                            fragments.add(fragment);
                        } else if (channelType == NavListBean.ChannelType.level) {
                            magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                            magicIndicator.setTag(false);
                            requestChannelData(footListBean);
                        } else if (channelType == NavListBean.ChannelType.pull) {
                            requestChannelData(footListBean);
                        }
                    } else {
                        // No channel item in the nav list, so a placeholder page carrying the tab
                        // name is shown.
                        fragment = TestFragment.newInstance(footListBean.getName(), null);
                        tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                        fragments.add(fragment);
                    }
                } else if (footListBean.getChannelShow() == 0) {
                    bundle = new Bundle();
                    channelBean = new ChannelBean();
                    channelBean.setId(footListBean.getChannelId());
                    channelBean.setJsonPath(null);
                    channelBean.setAlias(null);
                    bundle.putParcelable("channel", channelBean);
                    if ("视听".equals(footListBean.getName()) && AppConfig.isAudioVisualTabApp()) {
                        fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/fragment/STNewsListFragment")
                                .with(bundle).navigation();
                    } else {
                        fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    }
                    tabInfos.add(new ModuleInfo(footListBean.getToolType(), footListBean.getName(), channelBean.getId()));
                    fragments.add(fragment);
                }
                break;
            case epaper:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/main/paperFragment")
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case topic:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/topicFragment")
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case qmp:
                channelBean = new ChannelBean();
                channelBean.setId(footListBean.getChannelId());
                // The fixed alias makes the factory build the alias-specific page for this channel
                // id.
                channelBean.setAlias("xinhua_priralor");
                fragment = ChannelFragmentFactory.createAliasFragment(context, channelBean);
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case bbs:
                // For the strait-circle app the titles come from a string array and one page is
                // built per title: index 0 gets the side page, 1 the question page and every later
                // one the follow page. loadStraitCircleTypes must run first, because the loop
                // count is channelTitles.size().
                if (AppConfig.isStraitCircleApp()) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadStraitCircleTypes();
                    // The publish button starts visible; updatePublishVisibility later shows or
                    // hides it as pages change.
                    ivPublish.setVisibility(View.VISIBLE);
                    ivPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Publishing needs a logged-in user; otherwise the host activity shows
                            // the login prompt.
                            if (UserManager.getInstance().isIdValid()) {
                                RouterManager.getInstance().buildPostcard("/topics/CreateDynamicsActivity")
                                        .withString("PLATE_CODE", "shenbian").navigation();
                            } else {
                                AppNavigator.promptLogin(getHostActivity(MainFragment.this));
                            }
                        }
                    });
                    for (int i = 0; i < channelTitles.size(); i++) {
                        fragment = (Fragment) RouterManager.getInstance()
                                .buildPostcard(i == 0 ? "/topics/SideFragment"
                                        : i == 1 ? "/topics/QuestionAskFragment" : "/topics/FollowFragment")
                                .navigation();
                        tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                        fragments.add(fragment);
                    }
                } else {
                    if (AppThemeInstance.getInstance().getTopicDetailStyle() == 0) {
                        fragment = (Fragment) RouterManager.getInstance().buildPostcard("/topics/InteractionTopicFragment")
                                .navigation();
                    } else {
                        fragment = (Fragment) RouterManager.getInstance().buildPostcard("/topics/InteractionTopicStyle2Fragment")
                                .navigation();
                    }
                    tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                    fragments.add(fragment);
                }
                break;
            case community:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/community/fragment/community")
                        .withBoolean("community_type", true).navigation(context);
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case lighthouse:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/me/videoListFragment").navigation(context);
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case video:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/videoFragment")
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case rft:
                // Wemedia type 3: the route depends on app flags, and the page always gets type 1.
                if (footListBean.getWemediaType() == 3) {
                    if (AppConfig.isGovernmentServiceApp() || AppConfig.isAltRftApp()) {
                        path = "/rft/rftAYWFragment";
                    } else {
                        if (AppConfig.isSecondLiveChannelHidden() || AppConfig.isCustomServiceApp()) {
                            path = "/rft/rftEEDSFragment";
                        } else {
                            path = "/rft/rftFragment";
                        }
                    }
                    fragment = (Fragment) RouterManager.getInstance().buildPostcard(path)
                            .withInt("type", 1).navigation();
                    tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                    fragments.add(fragment);
                } else if (footListBean.getWemediaType() == 4) {
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    fragment = ChannelFragmentFactory.createRftFragment(bundle);
                    tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                    fragments.add(fragment);
                } else if (footListBean.getWemediaType() == 5) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    for (int i = 1; i <= channelTitles.size(); i++) {
                        path = "/rft/rftFragment";
                        if (AppConfig.isSecondLiveChannelHidden() || AppConfig.isLocalRftApp()) {
                            path = "/rft/rftEEDSFragment";
                        }
                        if (i == 2) {
                            bundle = new Bundle();
                            bundle.putInt("type", 2);
                            fragment = ChannelFragmentFactory.createRftFragment(bundle);
                        } else {
                            fragment = (Fragment) RouterManager.getInstance().buildPostcard(path)
                                    .withInt("type", i).navigation();
                        }
                        tabInfos.add(new ModuleInfo(footListBean.getToolType(), channelTitles.get(i - 1), null));
                        fragments.add(fragment);
                    }
                } else {
                    // Any other wemedia type gets a placeholder page, added only to fragments.
                    fragment = TestFragment.newInstance(footListBean.getName(), null);
                    fragments.add(fragment);
                }
                break;
            case politic:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/politics/newPoliticFragment")
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case wemedia:
                // This app flag hides the whole title bar and shows one dedicated page.
                if (AppConfig.isPlusWemediaApp()) {
                    customTitleBar.setVisibility(View.GONE);
                    fragment = (Fragment) RouterManager.getInstance().buildPostcard("/subscribe/fragment/GuiYangPlusFragment")
                            .navigation();
                    tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                    fragments.add(fragment);
                } else {
                    // Wemedia type 1: titles come from a string array and each title gets a
                    // subscribe page whose type is its 0-based index.
                    if (footListBean.getWemediaType() == 1) {
                        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                        magicIndicator.setTag(false);
                        loadWemediaTypes();
                        for (int i = 0; i < channelTitles.size(); i++) {
                            fragment = (Fragment) RouterManager.getInstance()
                                    .buildPostcard("/subscribe/subscribeFragment")
                                    .withInt("type", i).navigation();
                            tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                            fragments.add(fragment);
                        }
                    } else {
                        // Otherwise a single media page for the tab's channel id.
                        channelBean = new ChannelBean();
                        channelBean.setId(footListBean.getChannelId());
                        channelBean.setJsonPath(null);
                        channelBean.setAlias(null);
                        fragment = (Fragment) RouterManager.getInstance().buildPostcard("/subscribe/mediaFragment")
                                .withParcelable("channel", channelBean).navigation();
                        tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                        fragments.add(fragment);
                    }
                }
                break;
            case personal:
                // App flags choose the personal page first; only without them does the first
                // template entry choose between the two default styles.
                if (AppConfig.isAltMePageApp() || AppConfig.isServiceTitleHidden()) {
                    fragment = (Fragment) RouterManager.getInstance()
                            .buildPostcard("/me/meStyleWDXCFragment")
                            .navigation();
                } else if (AppConfig.isPlusWemediaApp() || AppConfig.isServiceOutlinkApp() || AppConfig.isSubChannelFullscreenApp()) {
                    fragment = (Fragment) RouterManager.getInstance()
                            .buildPostcard("/me/MeStyle3Fragment").withBoolean("isShowBack", false)
                            .navigation();
                } else {
                    List<String> tplAndTop = footListBean.getTplAndTop();
                    if (tplAndTop != null && !tplAndTop.isEmpty() &&
                            TextUtils.equals(tplAndTop.get(0), "personalCover2")) {
                        fragment = (Fragment) RouterManager.getInstance()
                                .buildPostcard("/me/meStyle2Fragment")
                                .navigation();
                    } else {
                        fragment = (Fragment) RouterManager.getInstance()
                                .buildPostcard("/me/meFragment")
                                .navigation();
                    }
                }
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            // Adds no page, so the pager for this tool stays empty.
            case showlive:
                break;
            case burst:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/me/burstFragment").navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case scene:
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/news/fragment/liveNewFragment")
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case paipai:
                bundle = new Bundle();
                bundle.putInt("type", 210);
                fragment = (Fragment) RouterManager.getInstance().buildPostcard("/subscribe/PaiFragment")
                        .withBundle("bundle", bundle)
                        .navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case outlink:
                // The title bar content starts hidden for outlink tabs; the client URL and service
                // branches below show it again.
                customTitleBar.constrainLayout.setVisibility(View.GONE);
                String outLinkCode = footListBean.getOutLinkCode();
                // On the store channel with the service-outlink flag, the second tab shows the
                // service list without its header. The early break skips the shared add at the end
                // of the case, since this branch adds its own entries.
                if (AppThemeInstance.getInstance().isAndroidStoreChannel(context) && AppConfig.isServiceOutlinkApp() && pos == 1) {
                    fragment = (Fragment) RouterManager.getInstance().buildPostcard("/main/serviceListFragment")
                            .withBoolean("hideHeader", true)
                            .navigation();
                    tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                    fragments.add(fragment);
                    break;
                }
                // Client URLs go into a web page unless the code contains "nory=3"; hasNoref is
                // true whenever "nory=1" is absent. A zero-height strip of the title bar is tinted
                // with the page's theme colour.
                if (ClientUtils.isClientUrl(outLinkCode) && !outLinkCode.contains("nory=3")) {
                    boolean hasNoref = !outLinkCode.contains("nory=1");
                    WebViewFragment webViewFragment = WebViewFragment.newInstanceWithOptions(outLinkCode, hasNoref, false);
                    fragment = webViewFragment;
                    customTitleBar.constrainLayout.setVisibility(View.VISIBLE);
                    customTitleBar.setTopHeight(0);
                    customTitleBar.flCustomContainer.setVisibility(View.VISIBLE);
                    // Color.parseColor throws on an unparsable string; the exception is caught and
                    // the strip keeps its previous colour.
                    try {
                        customTitleBar.flCustomContainer.setBackgroundColor(Color.parseColor(webViewFragment.getThemeColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (outLinkCode.startsWith("innerPage:service")) {
                    if (!AppConfig.isServiceTitleHidden()) {
                        customTitleBar.constrainLayout.setVisibility(View.VISIBLE);
                        customTitleBar.flCustomContainer.setVisibility(View.VISIBLE);
                        customTitleBar.flCustomContainer.setBackgroundColor(Color.WHITE);
                        customTitleBar.setTopHeight(49);
                        customTitleBar.rlyNavTopMiddle.setVisibility(View.VISIBLE);
                        customTitleBar.tvNavTopMiddle.setVisibility(View.VISIBLE);
                        customTitleBar.tvNavTopMiddle.setText(footListBean.getName());
                        if (AppConfig.isBlackNavTitleApp()) {
                            customTitleBar.tvNavTopMiddle.setTextColor(Color.BLACK);
                        } else {
                            customTitleBar.tvNavTopMiddle.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
                        }
                    }
                    ChannelBean channelBean2 = new ChannelBean(outLinkCode);
                    fragment = ChannelFragmentFactory.createLinkFragment(context, channelBean2, null);
                } else if (outLinkCode.startsWith("innerPage:alias-dgactivity")) {
                    ChannelBean channelBean3 = new ChannelBean(outLinkCode);
                    fragment = ChannelFragmentFactory.createLinkFragment(context, channelBean3, null);
                } else {
                    // Any other code becomes a URL page with the tab name appended as a
                    // share-title parameter. A code with no query gets "?" before it, one that
                    // already has a query gets "&".
                    outLinkCode += outLinkCode.contains("?") ? "&" : "?";
                    outLinkCode += "hgWebShareTitle=" + footListBean.getName();
                    fragment = UrlChannelFragment
                            .newInstance(new WebBean(14, footListBean.getName(), outLinkCode));
                }
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            case serve:
                // The service page title defaults to the tab name. When the top nav holds
                // navCenter items the loop has no break, so the last one's name is used.
                String name = footListBean.getName();
                if (footListBean.getTopNav() != null) {
                    List<NavListBean> dockyList = footListBean.getTopNav().getNavList();
                    if (dockyList != null && !dockyList.isEmpty()) {
                        for (NavListBean item : dockyList) {
                            if (item != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(), item.getToolType())) {
                                name = item.getName();
                            }
                        }
                    }
                }
                // Service variants are only picked off the store channel; on the store channel the
                // default route at the top of the method is used.
                if (!AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
                    if (AppConfig.isCustomServiceApp()) {
                        path = "/main/SjServiceFragment";
                    } else if (AppConfig.isGovernmentServiceApp()) {
                        path = "/main/GovernmentServiceFragment";
                    } else if (AppConfig.isServiceListApp()) {
                        path = "/main/LJServiceListFragment";
                    }
                }
                fragment = (Fragment) RouterManager.getInstance().buildPostcard(path)
                        .withString("tabName", name).navigation();
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
            default:
                fragment = TestFragment.newInstance(footListBean.getName(), null);
                tabInfos.add(new ModuleInfo(footListBean.getToolType()));
                fragments.add(fragment);
                break;
        }
    }

    /**
     * Builds a new CommonNavigator on the shared adapter and binds the indicator to the pager. The
     * posted runnable runs after the indicator is laid out and marks the pager's current item as
     * selected, which matters when the position was set reflectively and no page-change event
     * fired.
     */
    public void bindNavigator() {
        if (magicIndicator != null) {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdapter(getNavigatorAdapter());
            magicIndicator.setNavigator(commonNavigator);
            IndicatorBinder.bindViewPager(magicIndicator, viewPager);
            magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    commonNavigator.onPageSelected(viewPager.getCurrentItem());
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Overridable hook choosing the indicator for channel show mode 1.
     */
    public MagicIndicator getContentIndicator() {
        return customTitleBar.getMagicIndicatorContent();
    }

    /**
     * Lazily creates the adapter once; exitFullscreen and bindNavigator reuse it so title logic
     * lives in one place.
     */
    public CommonNavigatorAdapter getNavigatorAdapter() {
        if (navigatorAdapter != null) {
            return navigatorAdapter;
        }
        navigatorAdapter = createNavigatorAdapter();
        return navigatorAdapter;
    }

    /**
     * The adapter builds one title view per entry of channelTitles. Its text colours, divider,
     * marker and underline depend on fullscreen state, the home title style, night mode and theme
     * flags.
     */
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            // Jumps without animation; pageChangeListener then runs onChannelSelected for the new
            // page.
            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // createIndicator may return null, in which case no underline is drawn.
                return createIndicator();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title is centred in a ConstraintLayout so a dot or image marker can later be
                // anchored to it.
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final ConstraintLayout constraintLayout = new ConstraintLayout(context);
                final Main2ChannelTitleView channelTitleView = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout.addView(channelTitleView, layoutParams);
                commonPagerTitleView.setContentView(constraintLayout);
                // Fullscreen state is captured when the title is created. That is why
                // enterFullscreen notifies the navigator and exitFullscreen builds a new one: both
                // make the titles get created again with current colours.
                final boolean fullscreenMode = isFullscreenMode();
                // Title style switches apply only to the home tab (index 0): style 1 draws
                // dividers, -1 a dot, -2 one marker image and -3 another.
                final boolean isFirstStyle = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == 1;
                final boolean showDot = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1;
                final boolean showRadian = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2;
                final boolean showPill = footIndex == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -3;
                // Colours are only set when the indicator carries its tag; untagged indicators
                // keep the title view's own colours.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    int selectColor = AppThemeInstance.getInstance().getThemeColor2();
                    boolean isContent = (boolean) magicIndicator.getTag();
                    if (fullscreenMode) {
                        channelTitleView.setNormalColor(getResources().getColor(R.color.white_p80));
                        channelTitleView.setSelectedColor(getResources().getColor(R.color.white));
                    } else {
                        // Marker styles add a view next to the title. It starts invisible and the
                        // title change listener shows it only while its page is selected.
                        if (showDot || showRadian || showPill) {
                            View circleView = null;
                            if (showDot) {
                                circleView = new View(context);
                                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                                    circleView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue);
                                } else {
                                    circleView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red);
                                }
                            } else if (showRadian) {
                                circleView = new ImageView(context);
                                ((ImageView) circleView).setImageResource(R.drawable.ic_channel_indicator_radian);
                            } else if (showPill) {
                                circleView = new ImageView(context);
                                ((ImageView) circleView).setImageResource(R.drawable.ic_channel_indicator_bottom_radian);
                            }
                            circleView.setId(R.id.circle);
                            circleView.setVisibility(View.INVISIBLE);

                            ConstraintLayout.LayoutParams cl = null;
                            // The pill marker is 16 by 4 dp, centred under the title with a 2 dp
                            // gap; dot and radian markers are 8 by 8 dp at the title's top right,
                            // inset 2 dp.
                            if (showPill) {
                                cl = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(16.0F), SizeUtils.dp2px(4.0F));
                                cl.topToBottom = R.id.channelNameTv;
                                cl.leftToLeft = R.id.channelNameTv;
                                cl.rightToRight = R.id.channelNameTv;
                                cl.topMargin = SizeUtils.dp2px(2.0F);
                            } else {
                                cl = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F));
                                cl.topToTop = R.id.channelNameTv;
                                cl.rightToRight = R.id.channelNameTv;
                                cl.rightMargin = SizeUtils.dp2px(2.0F);

                            }
                            channelTitleView.setId(R.id.channelNameTv);
                            constraintLayout.addView(circleView, cl);

                            channelTitleView.setNormalColor(getResources().getColor(R.color.color_80));
                            channelTitleView.setSelectedColor(getResources().getColor((showRadian || showPill) ?
                                    R.color.color_theme_blue : R.color.color_34));
                        } else {
                            // Content-indicator titles use fixed grey colours at night, the
                            // first-style colours on the home tab, or otherwise the theme's
                            // channel-nav default colour.
                            if (isContent) {
                                if (NightModeManager.getInstance().isNightMode()) {
                                    channelTitleView.setNormalColor(getResources().getColor(R.color.color_99));
                                    channelTitleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                                } else {
                                    if (isFirstStyle) {
                                        channelTitleView.setNormalColor(getResources().getColor(R.color.theme_first_text_color));
                                        channelTitleView.setSelectedColor(selectColor);
                                    } else {
                                        channelTitleView.setNormalColor(ResUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor()));
                                        channelTitleView.setSelectedColor(((AppConfig.isStraitCircleApp() || AppConfig.isBlackChannelTabApp())) ? ContextCompat.getColor(context, R.color.black) : selectColor);
                                    }
                                }
                            } else {
                                // Top-middle titles take their default colour from a feature flag
                                // first, then from the style section of the rft, wemedia or
                                // politic tool, and otherwise from the top nav style.
                                String defaultColor;
                                if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                                    defaultColor = "#474747";
                                } else if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                                    defaultColor = appTheme.getStyle().getRft().getTabDefaultColor();
                                } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                                    defaultColor = appTheme.getStyle().getWemedia().getTabDefaultColor();
                                } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
                                    defaultColor = appTheme.getStyle().getPolitic().getTabDefaultColor();
                                } else {
                                    defaultColor = appTheme.getStyle().getTopNav().getDefaultColor();
                                }
                                // Solemn home mode uses translucent white for normal titles.
                                // Selected titles are white in solemn mode or on a non-white
                                // theme, black under certain app flags, and otherwise the theme
                                // colour.
                                channelTitleView.setNormalColor(AppThemeInstance.getInstance().isSolemnHomeMode() ? ContextCompat.getColor(context, R.color.white_p80) :
                                        ResUtils.parseColor(defaultColor));
                                channelTitleView.setSelectedColor((AppThemeInstance.getInstance().isSolemnHomeMode() || !AppThemeInstance.getInstance().isWhiteTheme()) ?
                                        ContextCompat.getColor(context, R.color.white) :
                                        (AppConfig.isBlackTopTabApp() || AppConfig.isBlackChannelTabApp() || AppConfig.isSubChannelFullscreenApp()) ? Color.BLACK : selectColor);
                            }
                        }
                    }
                    //顶部导航一级栏目线条
                    if (isFirstStyle) {
                        // Every title but the last gets an 11 dp divider on its right and 11 dp
                        // left padding; the last also gets 11 dp right padding. With three titles,
                        // the first two show dividers and the third shows none.
                        boolean lastChecker = index == channelTitles.size() - 1;
                        if (!lastChecker) {
                            Drawable drawableRight;
                            if (fullscreenMode) {
                                drawableRight = ContextCompat.getDrawable(context, R.drawable.shape_divider_white_10_1);
                            } else {
                                drawableRight = ContextCompat.getDrawable(context, R.drawable.shape_divider_gray_10_1);
                            }
                            if (drawableRight != null) {
                                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                                channelTitleView.setCompoundDrawablePadding((int) DensityUtils.dpToPx(context, 11));
                                channelTitleView.setCompoundDrawables(null, null, drawableRight, null);
                            }
                        }
                        int offset = (int) DensityUtils.dpToPx(context, 11);
                        int left = offset;
                        int right = lastChecker ? offset : 0;
                        channelTitleView.setPadding(left, 0, right, 0);
                    }
                    // Subclass hook run after colouring, for tagged indicators only.
                    onTitleViewCreated(channelTitleView, index);
                }
                // The two local channel aliases get a location icon. The lookup reads channels at
                // the title's index, so it assumes channels matches channelTitles, as
                // applyChannelList builds them.
                if (channels != null && channels.size() > 0) {
                    String alias = channels.get(index).getAlias();
                    if ("local_eerduosi".equals(alias) || "local_zhizhiguiyang".equals(alias)) {
                        channelTitleView.setDrawableRight(R.drawable.ic_qiqu_location);
                    }
                }
                channelTitleView.setText(channelTitles.get(index));
                channelTitleView.setNeedBold(isBoldTitle());
                channelTitleView.setOnClickListener(v -> selectPage(index, v));
                // Forwards scroll progress and selection to the title view, and shows the marker
                // only on the selected title.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int total, float percent, boolean leftToRight) {
                        channelTitleView.onEnter(index, total, percent, leftToRight);
                    }

                    @Override
                    public void onLeave(int index, int total, float percent, boolean leftToRight) {
                        channelTitleView.onLeave(index, total, percent, leftToRight);
                    }

                    @Override
                    public void onDeselected(int index, int total) {
                        channelTitleView.onDeselected(index, total);
                        if (showDot || showRadian || showPill) {
                            View circleView = constraintLayout.findViewById(R.id.circle);
                            if (circleView != null)
                                circleView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onSelected(int index, int total) {
                        channelTitleView.onSelected(index, total);
                        if (showDot || showRadian || showPill) {
                            View circleView = constraintLayout.findViewById(R.id.circle);
                            if (circleView != null)
                                circleView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return commonPagerTitleView;
            }

        };
    }

    /**
     * The strait-circle forum tab only toggles the publish button. Every other tab first handles
     * link channels, then fullscreen. currentPosition is updated last, so handleChannelClick still
     * sees the previous page as the one to return to.
     */
    public void onChannelSelected(int pos) {
        if (AppConfig.isStraitCircleApp() && AppTheme.ToolType.valueOf(footListBean.getToolType()) == AppTheme.ToolType.bbs) {
            updatePublishVisibility(pos);
        } else {
            handleChannelClick(pos);
            updateFullscreenState(pos);
        }
        currentPosition = pos;
        // Tracks the switch by title. The guard skips positions beyond the titles, such as pages
        // built for a tool without titles.
        if (channelTitles != null && !channelTitles.isEmpty() && pos < channelTitles.size()) {
            String title = channelTitles.get(pos);
            EventTracker.getInstance().trackChannelSwitch(title);//统计点击栏目
            if (channelListResult == null) return;
            ChannelBean selectChannel = channelListResult.getList().get(pos);
        }
    }

    /**
     * Out-of-range positions are ignored. A fullscreen alias or the forced flag enters fullscreen;
     * otherwise fullscreen is left only if it is active, and the hook runs for ordinary pages.
     */
    public void updateFullscreenState(int pos) {
        if (pos < 0 || pos >= channels.size()) {
            return;
        }
        if (TextUtils.equals(channels.get(pos).getAlias(), "smallvideo_fullscreen") || forceFullscreen) {
            selectShortVideoFullscreenChannel();
        } else {
            if (blackMode) {
                exitFullscreen();
            } else {
                onNormalChannelSelected();
            }
        }
    }

    public void updatePublishVisibility(int pos) {
        if (channelTitles != null && !channelTitles.isEmpty() && pos < channelTitles.size()) {
            // The button shows on the pages whose titles are entries 0 and 2 of the strait-circle
            // array, and hides on the others.
            if (TextUtils.equals(channelTitles.get(pos), context.getResources().getStringArray(R.array.main_strait_circle)[0]) ||
                    TextUtils.equals(channelTitles.get(pos), context.getResources().getStringArray(R.array.main_strait_circle)[2])) {
                ivPublish.setVisibility(View.VISIBLE);
            } else {
                ivPublish.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Link-like channels open another screen and then return the pager to the previous page.
     * Flycard channels open directly. Channels of type 5 or source type "link" are routed by
     * markers in their URL: a new-window marker opens an out link, an innerModule prefix opens a
     * module, and an out-link marker tries content first and falls back to the out link. An empty
     * URL, or a URL without these markers, leaves the page selected.
     */
    public void handleChannelClick(int pos) {
        if (channels == null || channels.isEmpty()) return;
        if (pos >= 0 && pos < channels.size()) {
            ChannelBean channelBean = channels.get(pos);
            if ("flycard".equals((channelBean.getAlias()))) {
                savedPosition = currentPosition;
                AppNavigator.openChannel(context, channelBean);
                selectSavedPosition();
            } else if (channelBean.getChannelType() == 5 || "link".equals(channelBean.getSourceType())) {
                String url = channelBean.getLinkUrl();
                if (TextUtils.isEmpty(url)) return;
                if (url.contains("xhOpenNewWindow=1")) {
                    savedPosition = currentPosition;
                    openOutLink(url);
                } else if (url.startsWith("innerModule:")) {
                    savedPosition = currentPosition;
                    ParseUrl.Companion.openInnerModule(context, url);
                    selectSavedPosition();
                } else if (url.contains("_xhOutLink=xh")) {
                    savedPosition = currentPosition;
                    if (ParseUrl.Companion.openOutLinkContent(context, url)) {
                        selectSavedPosition();
                    } else {
                        openOutLink(url);
                    }
                }
            }
        }
    }

    /**
     * Static bridge used by openOutLink's navigation callback to restore the saved page.
     */
    public static void onRouteArrived(MainFragment fragment) {
        fragment.selectSavedPosition();
    }

    /**
     * Exposes the hosting activity to anonymous listeners that need it for the login prompt.
     */
    public static Activity getHostActivity(MainFragment fragment) {
        return fragment.activity;
    }

    /**
     * 打开外链
     *
     * @param url
     */
    public final void openOutLink(String url) {
        // The saved page is restored from onArrival, that is, only once the route has been
        // reached.
        NavCallback callback = new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                onRouteArrived(MainFragment.this);
            }
        };
        AppNavigator.openUrlWithCallback(context, url, callback);
    }

    //返回存储的栏目
    public final void selectSavedPosition() {
        // The switch back runs 500 ms later on the pager's queue; setCurrentItem fires
        // pageChangeListener, so onChannelSelected runs for the restored page too.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(savedPosition, false);
            }
        }, 500);
    }

    /**
     * Replaces the titles with a fixed string array; the caller then builds one page per title.
     */
    public final void loadWemediaTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    public final void loadRftTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    public final void loadStraitCircleTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_strait_circle)));
    }

    public final void loadPoliticsTypes() {
        channelTitles.clear();
        channelTitles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * Scans the nav list, and the last item whose tool type is "channel" decides. Null is returned
     * when there is none or its channel type is empty. Both valueOf calls throw
     * IllegalArgumentException on names that are not constants.
     */
    public final NavListBean.ChannelType findChannelNavType(List<NavListBean> navList) {
        String channelType = null;
        if (navList != null && !navList.isEmpty()) {
            for (NavListBean item : navList) {
                if (item != null && !TextUtils.isEmpty(item.getToolType())) {
                    if (AppTheme.ToolType.valueOf(item.getToolType()) == AppTheme.ToolType.channel) {
                        channelType = item.getChannelType();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(channelType)) {
            return NavListBean.ChannelType.valueOf(channelType);
        }
        return null;
    }

    /**
     * The adapter is created once and reused. The offscreen limit of 10 keeps up to ten pages on
     * each side alive. bindNavigator runs after the adapter is set, so the indicator binds to a
     * populated pager.
     */
    public void setupViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new FragmentPagerListAdapter(getChildFragmentManager());
        }
        createFragmentsForTool(footIndex);
        viewPagerAdapter.setFragments(fragments);
        viewPagerAdapter.setCallbacks(tabInfos);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(10);
        bindNavigator();
    }

    public void setupTitleBar() {
        // The title bar calls onTitleBarClick with the tool type string of the tapped item.
        customTitleBar.bindTheme(appTheme, footIndex, this::onTitleBarClick);
    }

    public void setupEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        emptyLayout.setOnLayoutClickListener(this::retryChannelRequest);
    }

    /**
     * Empty hooks below let subclasses add views, change title boldness, style titles or react to
     * ordinary pages.
     */
    public void setupOptionalViews() {
    }

    public boolean isBoldTitle() {
        return true;
    }

    public void onTitleViewCreated(Main2ChannelTitleView titleView, int index) {
    }

    public void onNormalChannelSelected() {
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        // With no arguments the home tab, index 0, is used.
        footIndex = bundle == null ? 0 : bundle.getInt(FOOT_INDEX);
        appTheme = AppThemeInstance.getInstance().getAppTheme();
        // An index outside the foot list falls back to a new bean typed as news, so later code
        // always has a footListBean.
        if (footIndex >= 0 && footIndex < appTheme.getFootList().size()) {
            footListBean = appTheme.getFootList().get(footIndex);
        } else {
            footListBean = new FootListBean();
            footListBean.setToolType(AppTheme.ToolType.news.name());
        }
        // Outlink tabs build their views at once; every other tab waits for onLazyLoadResume.
        if (isOutlinkTool()) {
            initViews2();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean onBackPressed() {
        // Only an outlink tab with a single page passes Back to its web page, so it can go back in
        // history; false lets the host handle Back.
        if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(footListBean.getToolType())) {
            if (fragments.size() == 1) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof WebViewFragment) {
                    return ((WebViewFragment) fragment).onBackPressed();
                } else if (fragment instanceof UrlChannelFragment) {
                    return ((UrlChannelFragment) fragment).onBackPressed();
                }
            }
        }
        return false;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {//登录
        // Skips events that arrive while the title bar is not bound.
        if (event != null && customTitleBar != null) {
            customTitleBar.refreshAvatar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the page lists and destroys the presenter; requestChannelData creates a new
        // presenter if it is called again.
        tabInfos.clear();
        fragments.clear();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
    //栏目管理接收

    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        // Applies the result of channel management, but only on the home tab when its tool is
        // news. The chosen channel's alias is kept so the rebuild can select it.
        FootListBean toolBean = appTheme.getFootList().get(footIndex);
        String toolType = toolBean.getToolType();
        if (event == null || !AppTheme.ToolType.news.name().equals(toolType) || footIndex != 0) {
            return;
        }
        if (event.getSelectChannel() != null) {
            selectedAlias = event.getSelectChannel().getAlias();
        }
        // A changed list is copied into the cached result's own list, cached again with local
        // sorting for the tab's channel id, then the pages and navigator are rebuilt. Empty lists
        // are ignored.
        if (event.isChangeChannel) {
            List<ChannelBean> mTempData = event.getChannelList();
            if (mTempData == null || mTempData.isEmpty()) return;
            List<ChannelBean> channelBeans = channelListResult.getList();
            channelBeans.clear();
            channelBeans.addAll(mTempData);
            ChannelListParams channelListParams = new ChannelListParams(appTheme.getFootList().get(footIndex).getChannelId());
            channelListParams.setUseLocalSort(true);
            presenter.cacheChannelResult(channelListParams, channelListResult);
            applyChannelList(mTempData);
            bindNavigator();
        } else {
            // An unchanged list only moves to the chosen channel, found with indexOf on channels.
            if (event.getSelectChannel() != null) {
                int position = channels.indexOf(event.getSelectChannel());
                if (position >= 0) {
                    selectChannelPosition(position);
                }
            }
        }
    }

    public void selectChannelPosition(int position) {
        if (viewPager != null) {
            // Moves the pager and marks the navigator directly. Both calls are needed: the first
            // changes the page, the second the highlighted title.
            viewPager.setCurrentItem(position, false);
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(position);
            }
        }
    }

    /**
     * Posts the black-mode event for the activity, makes the title bar transparent with a white
     * add-channel icon, and redraws the titles in fullscreen colours. The posted step removes the
     * BELOW rule so the pager draws under the title bar; it runs after the current layout pass.
     */
    public void enterFullscreen(int height) {
        blackMode = true;
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(true));
        customTitleBar.setTopHeight(height);
        customTitleBar.ivAddChannel.setColorFilter(Color.WHITE);
        customTitleBar.setBackgroundColor(Color.TRANSPARENT);
        magicIndicator.getNavigator().notifyDataSetChanged();
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.BELOW);
                viewPager.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Reverses enterFullscreen: restores the 49 height, clears the icon tint, gives the indicator
     * a new navigator so titles get created again in normal colours, and re-adds the BELOW rule
     * after layout.
     */
    public void exitFullscreen() {
        blackMode = false;
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(false));
        customTitleBar.setTopHeight(49);
        customTitleBar.ivAddChannel.setColorFilter(Color.TRANSPARENT);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(commonNavigator);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW, R.id.custom_title_bar);
                viewPager.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * True for a fullscreen-alias page, forced fullscreen, solemn mode, or the home tab with a
     * title style other than 0 and -1. For example, home style 1 gives true even on an ordinary
     * channel. An empty channel list gives false.
     */
    public boolean isFullscreenMode() {
        if (channels.isEmpty()) {
            return false;
        }
        boolean fullscreenChannel = TextUtils.equals(channels.get(viewPager.getCurrentItem()).getAlias(), "smallvideo_fullscreen");
        int globalStyle = AppThemeInstance.getInstance().getHomeTitleChannelStyle();
        boolean home2Dark = footIndex == 0 && globalStyle != 0 && globalStyle != -1;
        return fullscreenChannel || forceFullscreen || AppThemeInstance.getInstance().isSolemnHomeMode() || home2Dark;
    }

    /**
     * The home tab hides the title bar height entirely; other tabs keep 49 and make the container
     * transparent.
     */
    public void selectShortVideoFullscreenChannel() {
        if (footIndex == 0) {
            enterFullscreen(0);
        } else {
            enterFullscreen(49);
            customTitleBar.flCustomContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    //夜间模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        // Removes every page fragment from the child manager in one transaction.
        // commitAllowingStateLoss lets this run even after the fragment's state has been saved.
        if (fragments != null && !fragments.isEmpty()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public List<Fragment> getFragmentList() {
        // Returns the live list, which later rebuilds clear and refill.
        return fragments;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeChannel(ChangeChannel event) {
        // Each guard returns early, because updateChannelName needs an indicator with a navigator
        // and a channel to take the name from.
        if (event == null) {
            return;
        }
        ChannelBean selectChannel = event.getChannelBean();
        if (selectChannel == null) {
            return;
        }
        if (magicIndicator == null) {
            return;
        }
        if (magicIndicator.getNavigator() == null) {
            return;
        }
        updateChannelName(selectChannel);
    }

    /**
     * Renames the first location channel, matched by either local alias, in both the title list
     * and its bean, then redraws the navigator on its next frame. The cached result is read before
     * the loop, so a missing list returns without changes.
     */
    public void updateChannelName(ChannelBean selectChannel) {
        List<ChannelBean> channelBeans = channelListResult.getList();
        if (channelBeans == null || channelBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < channels.size(); i++) {
            ChannelBean bean = channels.get(i);
            String channelAlias = bean.getAlias();
            if (StringUtils.equals("local_eerduosi", channelAlias)
                    || StringUtils.equals("local_zhizhiguiyang", channelAlias)) {
                if (channelTitles != null && channelTitles.size() > i) {
                    channelTitles.set(i, selectChannel.getName());
                    bean.setName(selectChannel.getName());
                    break;
                }
            }
        }
        channelListResult.setList(channelBeans);
        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        commonNavigator.post(new Runnable() {
            @Override
            public void run() {
                commonNavigator.notifyDataSetChanged();
            }
        });
    }

    /**
     * The channel on the pager's current page. The pager counts the shown channels; an index past
     * them is read from the cached server list.
     */
    protected final ChannelBean currentPagerChannel() {
        int index = viewPager.getCurrentItem();
        // For example, with 5 shown channels and current item 6, the bean at index 6 of the server
        // list is returned.
        return index < channels.size() ? channels.get(index) : channelListResult.getList().get(index);
    }

    /**
     * Created as a field initializer, so it exists before setupViewPager registers it.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Forced fullscreen ends with the page that set it; a live page whose shop tab is
            // still showing sets it again.
            forceFullscreen = position < fragments.size() && fragments.get(position) instanceof LiveFullscreenFragment
                    && ((LiveFullscreenFragment) fragments.get(position)).isShopTabShown();
            // forceFullscreen has to be set before this call, because updateFullscreenState reads
            // it.
            onChannelSelected(position);
        }
    };

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Non-outlink tabs build their pages here, so their channel request starts with the lazy
        // load.
        if (!isOutlinkTool()) {
            initViews2();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Video is released when this fragment becomes hidden, unless it may keep playing.
        if (!getUserVisibleHint() && !NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.completeAndRelease();
        }
    }

    public IPagerIndicator createIndicator() {
        // No underline for a single title, in solemn mode, or for home title styles 1, -1, -2 and
        // -3, which use dividers or markers instead.
        if (channelTitles.size() == 1 || AppThemeInstance.getInstance().isSolemnHomeMode()) {
            return null;
        }
        if (footIndex == 0 && (AppThemeInstance.getInstance().getHomeTitleChannelStyle() == 1 || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1
                || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2
                || AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -3)) {
            return null;
        }

        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // The underline is white in fullscreen. Otherwise it is the theme colour on a white theme
        // or on the home tab, and white on other tabs of a dark theme.
        if (magicIndicator != null && magicIndicator.getTag() != null) {
            if (isFullscreenMode()) {
                indicator.setColors(getResources().getColor(R.color.white));
            } else {
                indicator.setColors(AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColor2() : footIndex == 0 ? AppThemeInstance.getInstance().getThemeColor2() : Color.WHITE);
            }
        }
        return indicator;
    }

    public void onTitleBarClick(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // the cases are positions of the tool type in AppTheme.ToolType
        int ordinal = AppTheme.ToolType.valueOf(type).ordinal();
        List<NavListBean> dockyList;
        switch (ordinal) {
            case 5:
                // The strait-circle app opens a fixed page in the URL screen with its HTML title;
                // every other app opens the epaper screen.
                if (AppConfig.isStraitCircleApp()) {
                    RouterManager.getInstance().buildPostcard("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "", "http://epaper.example/"))
                            .withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    AppNavigator.openEpaper();
                }
                break;
            case 29:
                // Opens the out link of the first top-nav item whose tool type equals the clicked
                // type.
                dockyList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
                for (NavListBean item : dockyList) {
                    if (TextUtils.equals(item.getToolType(), type)) {
                        WebBean webBean = new WebBean(4, "", item.getOutLinkCode());
                        RouterManager.getInstance().buildPostcard("/main/url")
                                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                                .navigation();
                        return;
                    }
                }
                break;
            case 26:
                if (!TextUtils.isEmpty("")) {
                    dockyList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
                    for (NavListBean item : dockyList) {
                        if (TextUtils.equals(item.getToolType(), type)) {
                            WebBean webBean = new WebBean(4, "", item.getName());
                            RouterManager.getInstance().buildPostcard("/main/url")
                                    .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                                    .navigation();
                            return;
                        }
                    }
                }
                break;
            case 7:
                // Opens channel selection with the whole cached list.
                if (channelListResult != null && channelListResult.getList() != null) {
                    RouterManager.getInstance().buildPostcard("/main/selectChannelActivity")
                            .withParcelableArrayList("channel", (ArrayList<ChannelBean>) channelListResult.getList())
                            .navigation();
                }
                break;
            case 1:
            case 16:
                // Opens channel management for result with the current channel's index in the
                // cached list, a copy of that list and the tab's channel id. The current alias is
                // stored first, so the rebuild after RESULT_OK selects the same channel again. The
                // change event is read from ChannelUtil and cleared there.
                if (channelListResult != null && !channelListResult.getList().isEmpty()) {
                    ChannelBean currentChannel = currentPagerChannel();
                    selectedAlias = currentChannel.getAlias();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectIndex", channelListResult.getList().indexOf(currentChannel));
                    bundle.putParcelableArrayList("channelList", new ArrayList<>(channelListResult.getList()));
                    bundle.putString("channelId", footListBean.getChannelId());
                    RouteMeta changeChannelRoutePath = AppNavigator.buildPostcard("/news/changeChannel");
                    Intent intent = new Intent(context, changeChannelRoutePath.getDestination());
                    intent.putExtras(bundle);
                    BaseActivityExtKt.launchFragmentActivityForResult(MainFragment.this, intent,
                            new Function1<ActivityResult, Unit>() {
                                @Override
                                public Unit invoke(ActivityResult result) {
                                    if (result.getResultCode() == Activity.RESULT_OK) {
                                        onChannelListChangeEvent(ChannelUtil.getChannelChangeEvent());
                                        ChannelUtil.setChannelChangeEvent(null);
                                    }
                                    return null;
                                }
                            });
                } else {
                    AppLogger.debug(TAG, "customTitleBarClick() type:logo  mChanneList is null");
                }
                break;
            case 6:
                // Hot search gets the tab config, the current page as a 1-based number and whether
                // this is the home tab.
                AppNavigator.openHotSearch(appTheme.getFootList().get(footIndex), viewPager.getCurrentItem() + 1, footIndex == 0);
                break;
            case 24:
                // With the camera permission granted, scanning starts directly; otherwise a dialog
                // explains the need, and confirming starts the scan from this fragment.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    ScanUtils.Companion.scanAndHandleFragment(this);
                } else {
                    new CommonDialog.Builder(activity)
                            .setContent("需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。")
                            .setContentMargin(40, 100, 40, 80)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setActionListener(new CommonDialog.DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    ScanUtils.Companion.scanAndHandleFragment(MainFragment.this);
                                }

                                @Override
                                public void onCancel2() {

                                }

                                @Override
                                public void onConfirmInput(String content) {

                                }

                            })
                            .build()
                            .showDialog();
                }
                break;
            case 4:
                // Opening this screen needs a logged-in user; otherwise the login prompt is shown.
                if (UserManager.getInstance().isIdValid()) {
                    RouterManager.getInstance().buildPostcard("/me/burstActivity").navigation();
                } else {
                    AppNavigator.promptLogin(activity);
                }
                break;
            case 3:
                RouterManager.getInstance().buildPostcard("/me/meActivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Overridable factory used for every channel page in applyChannelList and updatePullChannel.
     */
    public Fragment createChannelFragment(ChannelBean channelBean) {
        return ChannelFragmentFactory.createFragment(context, channelBean);
    }

    /**
     * Negative positions are ignored. Before any pages exist, the index is kept for
     * applyChannelList and written into the pager without firing listeners; once pages exist, the
     * pager moves normally.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) {
            return;
        }
        if (fragments.size() == 0) {
            this.pendingIndex = position;
            setPagerPositionReflectively(position);
        } else {
            setCurrentChannel(position);
        }
    }

    public void setCurrentChannel(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        // Recorded even when there is no pager, so handleChannelClick has a page to return to.
        currentPosition = position;
    }

    // sets the pager's current item without scrolling or notifying listeners
    public final void setPagerPositionReflectively(int position) {
        // The field name is the pager's private current-item field. If reflection fails the trace
        // is printed and the pager keeps its item.
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects a first-level page and a sub-channel inside it. When pages exist, the current child
     * gets the second index and onChannelSelected runs for the first index; the pager's item is
     * not changed here. Otherwise a one-shot layout listener waits until the adapter has pages.
     */
    public void setThirdChannelCurrentPosition(int firstIndex, int secondIndex) {
        if (firstIndex < 0) {
            return;
        }
        this.pendingIndex = firstIndex;
        if (fragments.size() > 0 && viewPagerAdapter != null) {
            Fragment fragment = viewPagerAdapter.getCurrentFragment();
            if (fragment instanceof ChildChannelFragment) {
                ((ChildChannelFragment) fragment).setCurrentPosition(secondIndex);
            }
            onChannelSelected(pendingIndex);
            return;
        }
        viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                if (pagerAdapter instanceof FragmentPagerListAdapter && pagerAdapter.getCount() > 0) {
                    Fragment fragment = ((FragmentPagerListAdapter) pagerAdapter).getCurrentFragment();
                    if (fragment instanceof ChildChannelFragment) {
                        // On the sub-channel fullscreen app, second index 3 forces fullscreen
                        // before onChannelSelected reads it.
                        if (AppConfig.isSubChannelFullscreenApp() && secondIndex == 3) {
                            forceFullscreen = true;
                        }
                        ((ChildChannelFragment) fragment).setCurrentPosition(secondIndex);
                        pendingIndex = firstIndex;
                    }
                    onChannelSelected(firstIndex);
                    // Removed after the first layout with pages, so the selection is applied only
                    // once.
                    viewPager.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    public final boolean isOutlinkTool() {
        // Throws IllegalArgumentException like the other valueOf calls when the tool type names no
        // constant.
        return footListBean != null && AppTheme.ToolType.valueOf(footListBean.getToolType()) == AppTheme.ToolType.outlink;
    }

    /**
     * Rebuilds all pages from a channel list. On the home tab only fixed and default-sub channels
     * are kept, and their index is written back. Trace: input A (fixed), B (default-sub), C
     * (fixed, default alias) sorts to A, C, B. C gets index 0 and becomes the selection, so
     * pendingIndex is 1 and A's index becomes -1. Pages A, C, B are built and C is selected.
     */
    public void applyChannelList(List<ChannelBean> originalChannels) {
        channels.clear();
        channelTitles.clear();
        fragments.clear();
        tabInfos.clear();
        List<ChannelBean> channelsList = new ArrayList<>();
        boolean isAndroidStore = AppThemeInstance.getInstance().isAndroidStoreChannel(context);
        int fixCount = 0;
        for (int i = 0; i < originalChannels.size(); i++) {
            ChannelBean channelBean = originalChannels.get(i);
            if (channelBean != null) {
                // On the store channel, live channels can be dropped by config flags.
                if (isAndroidStore) {
                    if (AppConfig.isLiveChannelHidden() && TextUtils.equals(channelBean.getAlias(), "zhibo") && TextUtils.equals(channelBean.getSourceType(), "live")) {
                        continue;
                    }
                    if (AppConfig.isSecondLiveChannelHidden() && TextUtils.equals(channelBean.getAlias(), "zhibo2")) {
                        continue;
                    }
                }
                // Fixed channels are inserted at fixCount, so they keep their order ahead of all
                // others.
                if (channelBean.getIsFixed() == 1) {
                    channelsList.add(fixCount, channelBean);
                    fixCount++;
                } else {
                    channelsList.add(channelBean);
                }
            }
        }
        // Captured before the loop, because the loop may set selectedAlias to the default channel.
        boolean notSelectedAlias = TextUtils.isEmpty(selectedAlias);
        String defaultAlias = ChannelUtil.getDefaultChannelCode();
        for (int i = 0; i < channelsList.size(); i++) {
            ChannelBean channelSub = channelsList.get(i);
            if (channelSub != null) {
                if (footIndex == 0) {
                    if (channelSub.getIsDefaultSub() == 1 || channelSub.getIsFixed() == 1) {
                        channelSub.setIndex(i);
                        if (TextUtils.equals(channelSub.getAlias(), defaultAlias)) {
                            channelSub.setIndex(0);
                            if (notSelectedAlias) {
                                selectedAlias = channelSub.getAlias();
                            }
                        }
                    } else {
                        continue;
                    }
                }
                channels.add(channelSub);
                // A match only counts for a fixed or default-sub channel; the alias is then
                // cleared so later channels cannot match.
                if (!TextUtils.isEmpty(selectedAlias) && selectedAlias.equals(channelSub.getAlias())) {
                    if (channelSub.getIsDefaultSub() == 1 || channelSub.getIsFixed() == 1) {
                        pendingIndex = channels.size() - 1;
                        selectedAlias = null;
                    }
                }
            }
        }
        // When the selected channel is not first, the first channel's index becomes -1.
        if (notSelectedAlias && pendingIndex > 0) {
            channels.get(0).setIndex(-1);
        }
        int countChannel = channels.size();
        for (int i = 0; i < countChannel; i++) {
            ChannelBean channelSub = channels.get(i);
            if (channelSub != null) {
                channelTitles.add(channelSub.getName());
                Fragment fragment = createChannelFragment(channelSub);
                fragments.add(fragment);
                tabInfos.add(new ModuleInfo(footListBean.getToolType(), channelSub.getName(), channelSub.getId()));
            }
        }

        // Writing the position before setFragments makes the adapter first create the selected
        // page without a page-change event; setCurrentChannel then records it.
        if (notSelectedAlias) {
            setPagerPositionReflectively(pendingIndex);
        }
        viewPagerAdapter.setFragments(fragments);
        if (notSelectedAlias) {
            setCurrentChannel(pendingIndex);
            getNavigatorAdapter().notifyDataSetChanged();
            if (pendingIndex != 0 && magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(pendingIndex);
            }
        } else {
            // With a caller-supplied alias the pager moves normally; if no channel matched,
            // pendingIndex is still 0 and the alias stays for the next build.
            viewPager.setCurrentItem(pendingIndex, false);
        }
        // Reset so the next build does not inherit this selection.
        pendingIndex = 0;
    }

    public void requestChannelData(FootListBean channelBean) {
        requestChannelData(channelBean, true);
    }

    /**
     * Shows the loading state and creates the presenter on first use with this fragment as its
     * view. The request uses the tab's channel id as parent id and always sorts locally; the retry
     * handler turns the cache off.
     */
    public void requestChannelData(FootListBean channelBean, boolean enableCache) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setPid(channelBean.getChannelId());
        channelListParams.setUseCache(enableCache);
        channelListParams.setUseLocalSort(true);
        presenter.requestChannelResult(channelListParams);
    }

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        // Loading is hidden first. A null or empty list hides the pager and shows the no-data
        // state, which retries on click.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (channelListResult != null && channelListResult.getList() != null && channelListResult.getList().size() > 0) {
            this.channelListResult = channelListResult;
            // Pull-type tabs show only the first channel; all others build one page per channel.
            if (footListBean.getChannelShow() == 2 &&
                    findChannelNavType(footListBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
                updatePullChannel(channelListResult.getList(), 0);
            } else {
                applyChannelList(channelListResult.getList());
            }
        } else {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleError(boolean isChannelRequest, String pid, int status, String msg) {
        // The server message is shown as a toast and the network-error state replaces the pager;
        // tapping it retries.
        ToastUtils2.showToast(msg);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    /**
     * Shows the channel at pos as the only page. A channel whose name already sits in the pull
     * title is skipped, so repeated results do not rebuild the page. A channel without a source
     * type leaves the pager empty. Nothing happens when the title bar has no pull title.
     */
    public final void updatePullChannel(List<ChannelBean> list, int pos) {
        if (customTitleBar.getPullChannelTV() != null) {
            if (customTitleBar.getPullChannelTV().getText().toString().equals(list.get(pos).getName())) {
                return;
            } else {
                tabInfos.clear();
                fragments.clear();
                customTitleBar.getPullChannelTV().setText(list.get(pos).getName());
                ChannelBean channelBean = list.get(pos);
                if (!TextUtils.isEmpty(channelBean.getSourceType())) {
                    tabInfos.add(new ModuleInfo(footListBean.getToolType(), channelBean.getName(), channelBean.getId()));
                    Fragment fragment = createChannelFragment(channelBean);
                    fragments.add(fragment);
                }
                viewPagerAdapter.setFragments(fragments);
            }

        }
    }


    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeData homeData) {
        // Home data is applied by a static updater that receives this fragment.
        MainNewsFragmentViewUpdater.bindNewsPresenter(this, homeData);
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult result) {
        // Frequent-service results are likewise applied by the static updater.
        MainNewsFragmentViewUpdater.showNewsServices(this, result);
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        // Replaces any presenter created by requestChannelData.
        this.presenter = presenter;
    }
}
