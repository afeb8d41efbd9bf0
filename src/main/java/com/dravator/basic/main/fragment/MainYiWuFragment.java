/*
 * Specialises the white-theme home fragment with a title bar in theme colour 2, extra title icons
 * and a channel for the user's bound street. setupTitleBar trims the theme's top nav, puts a
 * weather entry first, adds the smart-robot-or-flash-news icon and the scan icon, and caches the
 * views that the overridden show methods tint, so it must run before them. applyChannelList and
 * refreshBoundStreetChannel replace any bound-street channel instead of adding another one; they
 * are driven by login changes, bind events and a remote lookup whose result is saved locally. The
 * flash button fetches a news feed, keeps up to five items and shows them in a NewsFlashDialog.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.main.R;

import app.util.DensityUtils;

import app.util.FeatureToggle;

import router.RouterManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import widget.NewsFlashDialog;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.repository.LocalDataManager;

import app.api.NewsApi;
import app.api.RemoteApi;

import app.channel.AppConfig;
import app.channel.IntegralManager;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import app.channel.ThemeImageLoader;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import app.user2.UserManager;

@Route(path = "/main/MainYiWuFragment")
public class MainYiWuFragment extends MainWhiteFragment {
    /**
     * These view fields are filled in setupTitleBar; the overridden show methods dereference them.
     */
    public ImageView searchIcon;
    public TextView searchText;
    public int themeColor;
    public ImageView addChannelIcon;
    public ImageView smartRobotIcon;
    public ImageView scanIcon;
    public LinearLayout navTopMiddleLayout;

    /**
     * Holds at most five items, filled by requestFlashNewsListResultJson and handed to the dialog
     * in a bundle.
     */
    public ArrayList<NewsItemBean> flashNewsList = new ArrayList<>();

    public NewsFlashDialog contentDialog;

    /**
     * Fills the channel name into the URL template and requests that feed; the dialog opens when
     * the request ends.
     */
    private void onFlashNewsClick(View view) {
        String kuaixun = "kuaixun";
        String baseUrl = "https://feed.example/json/channel/%s/list.json";
        String url = String.format(baseUrl, kuaixun);
        requestFlashNewsListResultJson(url);
    }

    private void onScanClick(View view) {
        ScanUtils.Companion.scanAndHandleFragment(this);
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        if (contentDialog.getDialog() != null) {
            // Re-applies the FeatureToggle settings to the dialog's window once it is dismissed.
            FeatureToggle.getInstance().applyToWindow(contentDialog.getDialog().getWindow());
            FeatureToggle.getInstance().refreshWindow(contentDialog.getDialog().getWindow());
        }
    }

    private void showFlashNewsDialog() throws Exception {
        // One dialog instance is reused; each call gives it a new bundle with the current list. It
        // is shown only when it is not already showing and the activity is not finishing, and
        // context is cast to AppCompatActivity for both checks.
        if (contentDialog == null) {
            contentDialog = new NewsFlashDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contentList", flashNewsList);
        contentDialog.setArguments(bundle);
        if (!contentDialog.isShowingDialog() && !((AppCompatActivity) context).isFinishing()) {
            contentDialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager());
        }
        contentDialog.setOnDismissListener(this::onDialogDismiss);
    }

    private void resetTitleBackground() {
        // 标题背景透明
        customTitleBar.setBackgroundColor(0);
    }

    public static void onSmartRobotClick(View view) {
        RouterManager.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    @Override
    public void setupTitleBar() {
        // A fixed theme makes the inherited isFullscreenMode report fullscreen while the white
        // theme is on.
        isFixedTheme = true;
        themeColor = AppThemeInstance.getInstance().getThemeColor2();

        // Edits the theme's own nav list in place: search entries stay, logo entries stay only
        // while the logo is visible, and null entries are skipped and kept. Example: with the logo
        // hidden, logo, search, scan becomes search.
        List<NavListBean> oldNavList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (oldNavList != null) {
            Iterator<NavListBean> iterator = oldNavList.iterator();
            while (iterator.hasNext()) {
                NavListBean navListBean = iterator.next();
                if (navListBean == null) {
                    continue;
                }
                boolean b = !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name());
                if (b) {
                    if (!AppConfig.isLogoVisible() || !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                        iterator.remove();
                    }
                }
            }
        }
        // 增加天气到导航
        NavListBean weatherNavListBean = new NavListBean(AppTheme.ToolType.weather.name());
        weatherNavListBean.setIcon("ignore");
        if (oldNavList == null) {
            oldNavList = new ArrayList<>();
        }
        // Index 0 puts the weather entry first.
        oldNavList.add(0, weatherNavListBean);
        // 重新绑定导航
        customTitleBar.rebindNav(appTheme, footIndex, this::onTitleBarClick);
        //距离变小
        customTitleBar.constrainLayout.setPadding(DensityUtils.dp2px(context, 11), customTitleBar.constrainLayout.getPaddingTop(), 0, customTitleBar.constrainLayout.getPaddingBottom());
        smartRobotIcon = new ImageView(context);
        // The same icon routes to the smart robot screen when that feature is on, and opens the
        // flash news dialog otherwise.
        if (AppConfig.isSmartRobotEnabled()) {
            smartRobotIcon.setOnClickListener(view -> {
                MainYiWuFragment.onSmartRobotClick(view);
            });
            ThemeImageLoader.setThemedIcon(smartRobotIcon, "icon_home_fxn.png");
        } else {
            smartRobotIcon.setOnClickListener(view -> {
                MainYiWuFragment.this.onFlashNewsClick(view);
            });
            ThemeImageLoader.setThemedIcon(smartRobotIcon, "icon_home_flash.png");
        }
        // 36 dp high, centred vertically, 6 dp left margin, placed in the right-hand container
        // whose own icon is hidden.
        RelativeLayout.LayoutParams smartRobotIconLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(36));
        smartRobotIconLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        smartRobotIconLp.setMargins(SizeUtils.dp2px(6), 0, 0, 0);
        customTitleBar.rlyNavTopRight2.addView(smartRobotIcon, smartRobotIconLp);
        customTitleBar.rlyNavTopRight2.setPadding(0, 0, 0, 0);
        customTitleBar.rlyNavTopRight2.setVisibility(View.VISIBLE);
        customTitleBar.ivNavTopRight2.setVisibility(View.GONE);
        navTopMiddleLayout = customTitleBar.llyNavTopMiddle;

        scanIcon = new ImageView(context);
        scanIcon.setOnClickListener(view -> {
            MainYiWuFragment.this.onScanClick(view);
        });
        ThemeImageLoader.setImageIcon(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams scanIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12 dp horizontal and 8 dp vertical padding around the scan icon inside the middle
        // layout.
        scanIcon.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8),
                SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        navTopMiddleLayout.addView(scanIcon, scanIconLp);

        searchIcon = customTitleBar.ivSearchBox;
        searchText = customTitleBar.searchNavTopMiddle;
        addChannelIcon = customTitleBar.ivAddChannel;
        addChannelIcon.setImageResource(R.drawable.ic_title_channel_jx_black);
        // Runs last, because showTransparentTitle tints the icons created above.
        showTransparentTitle();
    }

    @Override
    public void applyChannelList(List<ChannelBean> channelList) {
        // Only a logged-in user with a stored, named street gets the street channel. It is marked
        // fixed and inserted before the parent builds the pager, and a daily report is sent for
        // its config id.
        if (UserManager.getInstance().isIdValid()) {
            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData boundStreetData = localDataManager.getBoundStreet();
            if (boundStreetData != null && !TextUtils.isEmpty(boundStreetData.getRankModilarName())) {
                ChannelBean boundStreetIndex = new ChannelBean();
                boundStreetIndex.setId(boundStreetData.getRankModilarId());
                boundStreetIndex.setName(boundStreetData.getRankModilarName());
                boundStreetIndex.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                boundStreetIndex.setAlias(boundStreetData.getAlias());
                boundStreetIndex.setSourceType("");
                boundStreetIndex.setIsFixed(1);
                insertBoundStreetChannel(boundStreetIndex, channelList);
                IntegralManager.reportDailyLiving(boundStreetData.getRankModilarConfigId());
            }
        }
        super.applyChannelList(channelList);
    }

    /**
     * Removes every channel whose long code contains the bound-street marker, then appends the new
     * one. Example: A, old street, B becomes A, B, new street.
     */
    public final void insertBoundStreetChannel(ChannelBean channelBean, List<ChannelBean> channelList) {
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        if (channelBean == null) {
            return;
        }
        Iterator iterator = channelList.listIterator();
        while (iterator.hasNext()) {
            ChannelBean oldChannel = (ChannelBean) iterator.next();
            if (oldChannel.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                iterator.remove();
            }
        }
        channelList.add(channelBean);
    }

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        super.handleChannelResult(channelListResult);
        // A remote lookup runs for a logged-in user with no stored street, or with a stored street
        // in state 3.
        if (UserManager.getInstance().isIdValid()) {
            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData boundStreetData = localDataManager.getBoundStreet();
            if (boundStreetData == null) {
                refreshBoundStreetChannel();
            }
            if (boundStreetData != null && boundStreetData.getState() == 3) {
                refreshBoundStreetChannel();
            }
        }
    }

    @Override
    public void applyStatusBarState(boolean opaque) {
        // Transparent only when opaque is true and neither flag is set; opaque otherwise. Unlike
        // the parent, this ignores isFixedTheme and never changes the status bar, and it returns
        // early when titleAlpha already matches.
        if (opaque && !isLightStatusBar && !isNoWhiteState) {
            if (titleAlpha == 0.0f) {
                return;
            }
            showTransparentTitle();
        } else {
            if (titleAlpha == 1.0f) {
                return;
            }
            showOpaqueTitle();
        }
    }

    @Override
    public void updateChannelTitleAlpha(float alpha) {
    }


    @Override
    public void setTitleAlpha(float alpha) {
        // Floor snaps the alpha: 0.99 gives 0 and 1.0 gives 1, so the inherited applyScrollAlpha
        // leaves the bar transparent until the alpha reaches 1.
        titleAlpha = (float) Math.floor(alpha);
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, titleAlpha));
    }

    @Override
    public void showOpaqueTitle() {
        // Only the add-channel icon is tinted here; the other icons keep the tint last given to
        // them.
        super.showOpaqueTitle();
        addChannelIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void showTransparentTitle() {
        super.showTransparentTitle();
        addChannelIcon.setColorFilter(Color.WHITE);
        smartRobotIcon.setColorFilter(Color.WHITE);
        scanIcon.setColorFilter(Color.WHITE);
        // ivWeather may be null, so its tint is applied only when it exists.
        if (customTitleBar.ivWeather != null) {
            customTitleBar.ivWeather.setColorFilter(Color.WHITE);
        }
        navTopMiddleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        super.onLoginChangedEvent(loginSuccessEvent);
        // Runs on every login change: logging out removes the street channel, and logging in
        // fetches the street again.
        refreshBoundStreetChannel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent bindStreetEvent) {
        // Rebuilds from the cached list, so applyChannelList reads whatever street is stored now.
        if (bindStreetEvent != null) {
            if (channelListResult != null) {
                refreshChannels(channelListResult.getList());
            }
        }
    }

    /**
     * 刷新栏目
     */
    public final void refreshChannels(List<ChannelBean> channels) {
        // The list is applied before the navigator is bound, so the navigator sees the new
        // channels.
        applyChannelList(channels);
        bindNavigator();
    }

    /**
     * 绑定街道刷新
     */
    public final void refreshBoundStreetChannel() {
        if (channelListResult != null) {
            // The current alias is remembered before the channel list changes. It needs viewPager,
            // whose index counts the shown channels, not the cached list.
            selectedAlias = currentPagerChannel().getAlias();
        }
        // Logged out: the first bound-street channel is removed from the cached list and the pager
        // is rebuilt; the loop stops right after that single removal.
        if (!UserManager.getInstance().isIdValid()) {
            if (channelListResult != null) {
                List<ChannelBean> channels = channelListResult.getList();
                if (channels == null) {
                    return;
                }
                Iterator iterator = channels.listIterator();
                while (iterator.hasNext()) {
                    ChannelBean bean = (ChannelBean) iterator.next();
                    if (bean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                        iterator.remove();
                        refreshChannels(channels);
                        break;
                    }
                }
            }
        } else {
            // Logged in: the bind info is fetched on an io thread and handled on the main thread,
            // tied to the activity's lifecycle. A non-null result is saved locally and the
            // channels are rebuilt from the cache; errors are ignored.
            RetrofitManager.getInstance().createService(RemoteApi.class).getBindRankInfo(new BaseParam().getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(activity))
                    .subscribe(new Observer<BindRankModularData>() {
                        @Override
                        public void onNext(BindRankModularData bindRankModularData) {
                            if (bindRankModularData != null) {
                                {
                                    LocalDataManager localDataManager = new LocalDataManager(context);
                                    localDataManager.saveBoundStreet(bindRankModularData);
                                    if (channelListResult != null) {
                                        refreshChannels(channelListResult.getList());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    public void requestFlashNewsListResultJson(String url) {
        // The body is parsed on an io thread and delivered on the main thread. doFinally opens the
        // dialog after success or error, and on error flashNewsList still holds its earlier items.
        RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlBody(url).subscribeOn(Schedulers.io()).map(ResponseParser::parseNewsContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindViewOrFragment(null, this))
                .doFinally(() -> {
                    showFlashNewsDialog();
                }).subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        List<NewsItemBean> contentList = newsContentResult.getList();
                        flashNewsList.clear();
                        if (contentList != null && !contentList.isEmpty()) {
                            // Keeps at most the first five: eight items give indices 0 to 4, and
                            // an empty or null list leaves flashNewsList empty.
                            if (contentList.size() > 5) {
                                flashNewsList.addAll(contentList.subList(0, 5));
                            } else {
                                flashNewsList.addAll(contentList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void resetChannelPosition() {
        // Re-selects the stored position, then, if that index is within the fragment list and
        // holds a news list, scrolls it to the top.
        setCurrentChannel(selectedPosition);
        if (fragments != null && !fragments.isEmpty()) {
            if (selectedPosition >= 0 && selectedPosition < fragments.size()) {
                Fragment fragment = fragments.get(selectedPosition);
                if (fragment instanceof BaseNewsListFragment) {
                    ((BaseNewsListFragment) fragment).scrollToTop();
                    // 恢复标题状态
                    if (customTitleBar != null) {
                        // The background reset runs on the bar at least 10 ms later, after this
                        // method has returned.
                        customTitleBar.postDelayed(() -> {
                            resetTitleBackground();
                        }, 10);
                    }
                }
            }
        }
    }

    @Override
    public void setStatusMode(boolean darkMode) {
        // Always sets the dark status bar mode, whatever darkMode is.
        StatusBarUtils.setDarkMode(activity);
    }
}
