/*
 * Builds a service-center page from one network call and splits the returned groups across two
 * widgets. The first group's services fill a paged carousel of three per page. Every later group
 * that has services becomes a row in the list adapter. serviceList collects every service shown so
 * the search button can pass them all to the search screen. Outside detail mode, the toolbar fades
 * from transparent to white over the first 100 dp of scrolling and switches title, icon tint and
 * status bar style at the halfway point. Resume and pause hooks switch stay tracking in
 * EventTracker on and off.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentGovernmentServiceBinding;
import com.dravator.basic.main.utils.ColorUtils2;
import com.dravator.carousel.CarouselView2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import image.loader.ImageHelper;

import app.home.adapter.GovServiceSortAdapter;

import app.util.ClickUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.home.ServiceBannerHolder;

import app.analytics.EventTracker;

import app.channel.LifecycleBinder;

import app.api.RemoteApi;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

/**
 * 服务中心-政务服务
 */
@Route(path = "/main/GovernmentServiceFragment")
public class GovernmentServiceFragment2 extends ListFragment<FragmentGovernmentServiceBinding> {
    /**
     * Injected by the router annotation, then overwritten from the bundle in initBundle, and shown
     * as the toolbar title.
     */
    @Autowired
    public String tabName;
    /**
     * Flat list of every service bound by the last bindServiceGroups call: the first group's
     * services, then those of each later non-empty group. It is cleared at the start of each bind,
     * and onError uses its emptiness to decide whether to show the no-data state.
     */
    public ArrayList<ServiceBean> serviceList = new ArrayList<>();

    /**
     * Theme colour read in initWidget and used for the carousel's page indicators.
     */
    public int themeType;
    /**
     * When true, the toolbar gets no status-bar padding and no scroll listener is attached.
     */
    public boolean isDetail;
    /**
     * Scroll distance in pixels (100 dp) at which the toolbar is fully opaque. It is set only when
     * isDetail is false, which is also the only case that installs the listener dividing by it.
     */
    public float headerHeight;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent 12 dp gaps, including one before the first row and one after the last.
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans)
                .size((int) DeviceUtils.dp2px(context, 12))
                .showFirstDivider().showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new GovServiceSortAdapter();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The key is read exactly as written, and the flag defaults to false when absent.
            isDetail = bundle.getBoolean("isDetaild",false);
            tabName = bundle.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Keeps the loading state visible until the first response or error arrives.
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        loadServices();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        themeType = AppThemeInstance.getInstance().getThemeColor2();
        if (!isDetail) {
            // Pushes the toolbar content down by the status bar height.
            viewBinding.llToolBar.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        }

        viewBinding.tvTitle.setText(tabName);
        // Hands over whatever serviceList holds at click time, which is empty if nothing has
        // loaded yet.
        viewBinding.ivSearch.setOnClickListener(v -> {
            Bundle bundl = new Bundle();
            bundl.putParcelableArrayList("KEY_DATA", serviceList);
            AppNavigator.navigate("/main/GovernmentServiceSearchActivity", bundl);
        });

        // Festive mode uses a drawable background and clears the image. Otherwise the header is a
        // solid colour: blue for theme index 0, red for any other index.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(drawable);
            viewBinding.ivHeadBg.setImageResource(0);
        } else {
            int color;
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                color = ContextCompat.getColor(context, R.color.color_theme_blue);
            } else {
                color = ContextCompat.getColor(context, R.color.color_theme_red);
            }
            viewBinding.ivHeadBg.setBackgroundColor(color);
        }
        if (!isDetail) {
            headerHeight = DeviceUtils.dp2px(context, 100);
            // The cast picks View's listener type, which needs API 23 and matches the RequiresApi
            // level on this method.
            viewBinding.nestScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with headerHeight 300 px and scrollY 150, the ratio is 0.5, so alpha is 0.5 and
        // the background alpha is 127. At scrollY 450 the ratio is 1.5, which is clamped to 1,
        // giving alpha 255.
        float height = (float) scrollY / headerHeight;
        float alpha = 0;
        if (height > 1) {
            alpha = 1;
        } else {
            alpha = height;
        }
        viewBinding.llToolBar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        // The comparison is strict, so at exactly 0.5 the title stays hidden. This runs on every
        // scroll event and toggles between black icon with light status bar and white icon with
        // dark status bar.
        if (height > 0.5) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.black));
            StatusBarUtils.setLightMode(getActivity());
        } else {
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.white));
            StatusBarUtils.setDarkMode(getActivity());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull-to-refresh rebuilds everything from a fresh response.
        loadServices();
    }

    /**
     * 加载分组服务
     */
    public final void loadServices() {
        // Empty parameters; only non-null entries of the map are sent.
        ServiceParams params = new ServiceParams();
        // The request runs on the io scheduler and is delivered on the main thread, bound to the
        // context's lifecycle through LifecycleBinder.
        RetrofitManager.getInstance()
                .createService(RemoteApi.class)
                .getLevelAndServiceListObservable(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppServiceResult serviceResult) {
                        // Any response first hides the empty view. A null list in a successful
                        // result then leaves the previous content in place, while an unsuccessful
                        // or null result shows the no-data state.
                        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            List<ServiceGroupBean> list = serviceResult.getList();
                            if (list != null) {
                                bindServiceGroups(list);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh keeps content that is already shown; the no-data state
                        // appears only if nothing has been loaded.
                        if (serviceList.isEmpty()) {
                            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null or empty list only clears serviceList and leaves both the carousel and the list as
     * they were.
     */
    public void bindServiceGroups(List<ServiceGroupBean> list) {
        serviceList.clear();
        if (list != null && !list.isEmpty()) {
            ServiceGroupBean serviceGroupBean = list.get(0);
            List<ServiceBean> serviceList1 = serviceGroupBean.getServiceList();
            if (serviceList1 != null && !serviceList1.isEmpty()) {
                serviceList.addAll(serviceList1);
                viewBinding.rlBannerContainer.setVisibility(View.VISIBLE);
                viewBinding.tvServiceCategoryName.setText(serviceGroupBean.getGroupname());
                ImageHelper.newBuilder(context)
                        .placeholder(R.drawable.ic_organ_service_type)
                        .tag(serviceGroupBean.getCoverImg())
                        .into(viewBinding.ivServiceCategoryIcon);
                // Pages hold three services each, and the page count rounds up. Example: 7
                // services give quotient 2 and remainder 1, so there are 3 pages covering [0,3),
                // [3,6) and [6,7). 6 services give exactly 2 full pages.
                List<ServiceGroupBean> bannerList = new ArrayList<>();
                int number = 3;
                int count = serviceList1.size();
                int remainder = count % number;
                int quotient = count / number;
                int pageSize = remainder == 0 ? quotient : quotient + 1;
                for (int i = 0; i < pageSize; i++) {
                    ServiceGroupBean item = new ServiceGroupBean();
                    if (i == pageSize - 1) {
                        // The last page runs to the end of the list, so it holds the leftover
                        // services.
                        item.setServiceList(serviceList1.subList(i * number, serviceList1.size()));
                    } else {
                        item.setServiceList(serviceList1.subList(i * number, i * number + number));
                    }
                    bannerList.add(item);
                }
                CarouselView2 cvBanner = viewBinding.cvBanner;
                ServiceBannerHolder holder = new ServiceBannerHolder(context);
                cvBanner.setPages(holder, bannerList);
                cvBanner.setIndicatorDrawables(R.drawable.indicator_h_4_w_4, R.drawable.indicator_h_4_w_12);
                // Inactive indicators use the theme colour passed through ColorUtils2.withAlpha
                // with 0.4; the active one uses the plain theme colour.
                cvBanner.setIndicatorColors(ColorUtils2.withAlpha(0.4f, themeType), themeType);
                cvBanner.setItemInterval(12);
                cvBanner.setPlayDuration(5000);
                cvBanner.setOnItemClickListener((data, position) -> onBannerItemClick(data, position));
                // Looping, visible indicators and extra bottom padding for them apply only when
                // there is more than one page.
                if (pageSize > 1) {
                    cvBanner.setInfinite(true);
                    cvBanner.setIndicatorsVisibility(View.VISIBLE);
                    holder.setBottomPadding((int) DeviceUtils.dp2px(context, 10));
                } else {
                    cvBanner.setInfinite(false);
                    cvBanner.setIndicatorsVisibility(View.GONE);
                }
            } else {
                // An empty first group hides the carousel, but the later groups are still bound
                // below.
                viewBinding.rlBannerContainer.setVisibility(View.GONE);
            }
            // Groups after the first are kept only if they have services, and those services are
            // also added to serviceList for search. With a single group, adapter.setList is not
            // called.
            if (list.size() > 1) {
                List<ServiceGroupBean> data = list.subList(1, list.size());
                //过滤无数据的分组
                List<ServiceGroupBean> filterList = new ArrayList<>();
                for (ServiceGroupBean item : data) {
                    if (item.getServiceList() != null && !item.getServiceList().isEmpty()) {
                        serviceList.addAll(item.getServiceList());
                        filterList.add(item);
                    }
                }
                adapter.setList(filterList);
            }
        }
    }

    private void onBannerItemClick(Object data, int position) {
        // Ignores rapid repeat taps.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        // The carousel item's data is cast to ServiceBean, so ServiceBannerHolder must report the
        // clicked service as a ServiceBean.
        AppNavigator.handleService(getContext(), (ServiceBean) data);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // onResumeLoaded and onLazyLoadResume both start tracking; onPauseLoaded stops it.
        enableGlobalFeature();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        disableGlobalFeature();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        enableGlobalFeature();
    }

    /**
     * 状态设置
     */
    public final void enableGlobalFeature() {
        // Passes true to start measuring how long the user stays on the service page;
        // disableGlobalFeature passes false to stop it.
        EventTracker.getInstance().trackServiceStay(true);
    }

    public final void disableGlobalFeature() {
        EventTracker.getInstance().trackServiceStay(false);
    }
}
