/*
 * Shows a government-service overview. initData shows the loading state and runs loadServices,
 * which fetches the level and service list through RemoteApi on an io thread and handles it on the
 * main thread. showServiceGroups collects every group's services into serviceBeans for the search
 * screen and adds a ServiceRecommendFragment built from the groups. initWidget sets the title,
 * header background and search click, and, unless isDetail is set, a scroll listener that fades in
 * a white toolbar over the first 100 dp. Lazy resume and resume report service stay true to
 * EventTracker, and pause reports false.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSjServiceBinding;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;

import app.api.RemoteApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

/**
 * @description 政务服务
 */
@Route(path = "/main/SjServiceFragment")
public class SjServiceFragment extends BaseTitleFragment<FragmentSjServiceBinding> {

    /**
     * Set in initBundle from the "tabName" entry and shown in tvTitle.
     */
    @Autowired
    public String title;
    /**
     * Read from the "isDetaild" entry. When true, the toolbar gets no status-bar padding and no
     * scroll fade.
     */
    public boolean isDetail;

    /**
     * Refilled on each response and handed to the search screen under "KEY_DATA".
     */
    public ArrayList<ServiceBean> serviceBeans = new ArrayList<>();
    /**
     * Set to 100 dp in pixels only when isDetail is false, which is also the only case where the
     * scroll listener that divides by it is installed.
     */
    public float scrollThreshold; // 渐变滚动高度阈值
    /**
     * Read from AppThemeInstance in initWidget and used as the header background when festive mode
     * is off.
     */
    public int themeColor;
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Reports service stay as started, via enableStatusBarOverlay.
        enableStatusBarOverlay();
    }
    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Reports service stay as ended.
        disableStatusBarOverlay();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        enableStatusBarOverlay();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // A missing entry leaves isDetail false, and a missing "tabName" leaves title null.
            isDetail = bundle.getBoolean("isDetaild", false);
            title = bundle.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the loading state before the request, so the view is not blank while it runs.
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        loadServices();
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        if (!isDetail) {
            // The toolbar is padded by the status bar height so its content sits below the status
            // bar.
            viewBinding.llToolBar.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        }
        viewBinding.tvTitle.setText(title);
        viewBinding.ivSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The list is read at click time, so the search screen receives the services from the
            // latest response.
            bundle.putParcelableArrayList("KEY_DATA", serviceBeans);
            AppNavigator.navigate("/main/GovernmentServiceSearchActivity", bundle);
        });
        // Festive mode uses the service_jubilation_bg drawable; otherwise the header is filled
        // with themeColor.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(drawable);
        } else {
            viewBinding.ivHeadBg.setBackgroundColor(themeColor);
        }
        if (!isDetail) {
            scrollThreshold = DeviceUtils.dp2px(context,100);
            viewBinding.nestScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                updateToolbarAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    /**
     * Alpha is scrollY divided by the threshold, capped at 1. With a 300 px threshold, scrollY 150
     * gives 0.5 and an alpha of 127, which is not above 0.5, so the title stays hidden with a
     * white icon. scrollY 450 gives 1.5, capped to 1, for an opaque white bar, visible title,
     * black icon and light status bar.
     */
    private void updateToolbarAlpha(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = (float) scrollY / scrollThreshold;
        alpha = alpha > 1 ? 1 : alpha;
        int alphaInt = (int) (alpha * 255);
        viewBinding.llToolBar.setBackgroundColor(Color.argb(alphaInt, 255, 255, 255));
        if(alpha>0.5) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context,R.color.black));
            StatusBarUtils.setLightMode(getActivity());
        }else{
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context,R.color.white));
            StatusBarUtils.setDarkMode(getActivity());
        }
    }

    /**
     * Every group's service list must be non-null for addAll, and groups must be an ArrayList for
     * the cast. The fragment is added, not replaced, so each call puts another fragment into
     * fl_container_fragment.
     */
    public void showServiceGroups(List<ServiceGroupBean> groups) {
        serviceBeans.clear();
        for (ServiceGroupBean serviceGroupBean : groups) {
            serviceBeans.addAll(serviceGroupBean.getServiceList());
        }
        getChildFragmentManager().beginTransaction().add(R.id.fl_container_fragment, ServiceRecommendFragment.newInstance((ArrayList<ServiceGroupBean>) groups))
                .commitAllowingStateLoss();
    }

    public final void loadServices() {
        // The request sends the non-null entries of a fresh ServiceParams.
        RetrofitManager.getInstance().createService(RemoteApi.class)
                .getLevelAndServiceListObservable(new ServiceParams().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<AppServiceResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppServiceResult appServiceResult) {
                        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
                        // A successful response with a null group list keeps the empty view
                        // hidden, and nothing is added to the container.
                        if (appServiceResult != null && appServiceResult.isSuccess()) {
                            List<ServiceGroupBean> groups = appServiceResult.getList();
                            if (groups != null) {
                                showServiceGroups(groups);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(5);
                        }
                    }

                    // A failed request shows the network error, and a tap on it loads again.
                    @Override
                    public void onError(Throwable t) {
                        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                        // The retry listener is installed on each failure; a tap shows loading and
                        // requests again.
                        viewBinding.emptyView.setOnLayoutClickListener(v -> {
                            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
                            loadServices();
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Despite its name, this only reports service stay as ended to EventTracker.
     */
    public final void disableStatusBarOverlay() {

        EventTracker.getInstance().trackServiceStay(false);
    }

    /**
     * Despite its name, this only reports service stay as started to EventTracker.
     */
    public final void enableStatusBarOverlay() {
        EventTracker.getInstance().trackServiceStay(true);
    }
}
