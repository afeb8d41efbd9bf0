/*
 * Shows government services as groups fetched from the server, with a recently used group on top
 * and a horizontal strip of saved services above the list. initData shows the loading state and
 * calls loadAppServices. Its success path stores the groups and calls applyServiceGroups, which
 * fills the flat `services` list and the group adapter, adds the recently used group and then
 * calls loadServices. `services` is shared state: loadServices and getRecentlyUsedServices delete
 * database rows whose service is not in it, so it must be filled before either runs. Stay tracking
 * is switched on at lazy resume and off at pause.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.databinding.FragmentDgServiceBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.HomeServiceAdapter;
import app.home.adapter.ServiceGroupFirstAdapter;
import app.analytics.EventTracker;
import app.api.NewsApi;
import app.api.RemoteApi;
import app.channel.AppConfig;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import app.persistence.dao.RecentlyUsedServiceDao;
import app.persistence.dao.ServiceDao;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

@Route(path = "/main/DGServiceFragment")
public class GovernmentServiceFragment extends ListFragment<FragmentDgServiceBinding> {

    /**
     * Strip adapter holding ServiceData rows, read from the service DAO or built from the remote
     * channel list when that table is empty.
     */
    public HomeServiceAdapter serviceAdapter;

    /**
     * Flat list of every service from groups with a non-empty list. It is cleared and refilled on
     * each applyServiceGroups call, used to check which saved rows to keep, and handed to the
     * search screen.
     */
    public final ArrayList<ServiceBean> services = new ArrayList<>();

    /**
     * Groups exactly as the last successful response returned them, including empty ones; null
     * until then.
     */
    public List<ServiceGroupBean> serviceGroups;

    /**
     * Kept after it is inserted at adapter position 0, so a resume can update it in place instead
     * of adding a second copy.
     */
    public ServiceGroupBean recentlyUsedGroup;

    @RequiresApi(api = 23)
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(getActivity());
        titleBar.setVisibility(View.GONE);
        // The status bar is made transparent above, so the container is pushed down by its height
        // to keep content out from under it.
        viewBinding.rlContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        viewBinding.tvSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Before the first successful load the search screen receives an empty list.
            bundle.putParcelableArrayList("KEY_DATA", services);
            AppNavigator.navigate("/main/GovernmentServiceSearchActivity", bundle);
        });

        viewBinding.tvEditService.setOnClickListener(GovernmentServiceFragment.this::openServiceManage);
        viewBinding.tvBackHome.setOnClickListener(GovernmentServiceFragment.this::onBackHomeClick);

        serviceAdapter = new HomeServiceAdapter();
        viewBinding.rvHomeService.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvHomeService.setAdapter(serviceAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        loadAppServices();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent dividers of dimen8, also before the first and after the last group, so they
        // only add spacing.
        return new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.trans).showLastDivider().showFirstDivider().sizeResId(R.dimen.dimen8).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceGroupFirstAdapter(false, AppConfig.isDarkServiceTheme());
    }

    private void openServiceManage(View view) {
        Bundle bundle = new Bundle();
        // The cast holds only if the response list is an ArrayList; before any load serviceGroups
        // is null and null is stored.
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList<? extends Parcelable>) serviceGroups);
        // Request code 0; onActivityResult does not check it.
        AppNavigator.navigateForResult(this, "/main/ServiceManageActivity", bundle, 0);
    }

    private void onBackHomeClick(View v) {
        if (getActivity() != null) {
            // Inside MainActivity the event is posted to the bus for subscribers to return home;
            // any other host activity is finished instead.
            if (getActivity() instanceof MainActivity) {
                EventBus.getDefault().post(new BackHomeEvent());
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with an intent whose isChange extra is true reloads the strip from the
        // database and posts the update event.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isChange) {
                List<ServiceData> allData = AppDataBase.getInstance(context).getRewardGiftDao().getAll();
                serviceAdapter.setList(allData);
                EventBus.getDefault().post(new CommonServiceUpdateEvent());
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        startRefreshListener();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        stopRefreshListener();

    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        startRefreshListener();
        // loadServices deletes every saved row whose service is missing from `services`, so
        // running it while the list is still empty would wipe the table; this return prevents
        // that.
        if (services.isEmpty()) {
            return;
        }
        loadServices();
        List<ServiceBean> recentlyUsedServices = getRecentlyUsedServices();
        // A null or empty result leaves an existing recently used group as it was.
        if (null != recentlyUsedServices && recentlyUsedServices.size() > 0) {
            if (null != recentlyUsedGroup) {
                recentlyUsedGroup.setServiceList(recentlyUsedServices);
                // Position 0 because the group is always inserted at index 0.
                adapter.notifyItemChanged(0);
            } else {
                recentlyUsedGroup = new ServiceGroupBean();
                recentlyUsedGroup.setGroupname(getString(R.string.recently_used));
                recentlyUsedGroup.setServiceList(recentlyUsedServices);
                adapter.addData(0, recentlyUsedGroup);
            }
        }
    }

    /**
     * 从网络读取最新的服务
     */
    public final void loadAppServices() {
        // Runs on the io scheduler, delivers on the main thread and is bound to the context's
        // lifecycle through LifecycleBinder.
        RetrofitManager.getInstance().createService(RemoteApi.class).getLevelAndServiceListObservable(new ServiceParams().getMapNotNull())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context)).subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onNext(AppServiceResult result) {
                        // Any emission hides the loading view first; an unsuccessful result then
                        // switches to error type 5, the same state onError sets.
                        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
                        if (null != result && result.isSuccess()) {
                            // A successful result with a null list leaves the view hidden with no
                            // groups added.
                            serviceGroups = result.getList();
                            if (null != serviceGroups) {
                                applyServiceGroups(serviceGroups);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(5);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.emptyView.setErrorType(5);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Prunes saved services that are no longer offered, then fills the strip. For example, with A,
     * B and C saved and `services` holding A and C, B is deleted and the strip shows A and C. If
     * nothing remains, the strip is filled from the remote "service" channel instead, and those
     * entries are not written to the database. getAll is read again after the deletes so the count
     * reflects the pruning.
     */
    public final void loadServices() {
        ServiceDao serviceDao = AppDataBase.getInstance(context).getRewardGiftDao();
        List<ServiceData> allData = serviceDao.getAll();
        for (ServiceData data : allData) {
            // Membership uses ServiceBean equality against the current flat list.
            if (!services.contains(data.getServiceBean())) {
                serviceDao.deleteById(data.getId());
            }
        }
        if (serviceDao.getAll().size() == 0) {
            RetrofitManager.getInstance().createService(NewsApi.class).fetchBaseUrlBody(String.format("https://content.newsapp.example/json/channel/%s/list.json", "service"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new Function<ResponseBody, NewsContentResult>() {
                        @Override
                        public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                            // Parsing and filtering happen in this map step, before delivery to
                            // the main thread.
                            NewsContentResult result = ResponseParser.parseNewsContent(responseBody);

                            // keep only items of content type 21
                            List<NewsItemBean> list = result.getList();
                            if (list != null && !list.isEmpty()) {
                                // Removal goes through the iterator so the list can change during
                                // the walk.
                                Iterator<NewsItemBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    NewsItemBean bean = iterator.next();
                                    if (bean.getContentType() != 21) {
                                        iterator.remove();
                                    }
                                }
                            }

                            return result;
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(context))
                    .subscribe(new Observer<NewsContentResult>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(NewsContentResult newsContentResult) {
                            if (newsContentResult != null) {
                                List<NewsItemBean> newsItemBeanList = newsContentResult.getList();
                                // Items without a ServiceBean are skipped; each kept one becomes a
                                // ServiceData with the bean's id. A non-null but empty list clears
                                // the strip.
                                List<ServiceData> serviceDatas = new ArrayList<>();
                                if (newsItemBeanList != null) {
                                    for (NewsItemBean newsItemBean : newsItemBeanList) {
                                        ServiceBean serviceBean = newsItemBean.getServiceBean();
                                        if (serviceBean != null) {
                                            ServiceData serviceData = new ServiceData();
                                            serviceData.setId(serviceBean.getId());
                                            serviceData.setServiceBean(serviceBean);
                                            serviceDatas.add(serviceData);
                                        }
                                    }

                                    serviceAdapter.setList(serviceDatas);
                                }
                            }
                        }

                        // Failures are ignored, so the strip keeps whatever it showed before.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            serviceAdapter.setList(serviceDao.getAll());
        }
    }

    /**
     * Returns saved recently used services that still exist in `services`, deleting the rest by
     * bean id. The kept list is reversed and cut to 8; with 10 valid rows r1..r10 the result is
     * r10 down to r3. It returns null when the table is empty and an empty list when every row was
     * pruned.
     */
    public final List<ServiceBean> getRecentlyUsedServices() {
        RecentlyUsedServiceDao postPraiseDao = AppDataBase.getInstance(context).getPostPraiseDao();
        if (!postPraiseDao.getAll().isEmpty()) {
            List<RecentlyUsedServiceData> services = postPraiseDao.getAll();
            List<ServiceBean> recentlyUsedServices = new ArrayList<>();
            for (RecentlyUsedServiceData service : services) {
                ServiceBean serviceBean = service.getServiceBean();
                if (this.services.contains(serviceBean)) {
                    recentlyUsedServices.add(serviceBean);
                } else {
                    postPraiseDao.deleteById(serviceBean.getId());
                }
            }
            Collections.reverse(recentlyUsedServices);
            if (recentlyUsedServices.size() > 8) {
                // subList returns a view over the reversed list.
                recentlyUsedServices = recentlyUsedServices.subList(0, 8);
            }
            return recentlyUsedServices;
        }
        return null;
    }

    public void applyServiceGroups(List<ServiceGroupBean> serviceGroups) {
        services.clear();
        for (ServiceGroupBean groupBean : serviceGroups) {
            List<ServiceBean> serviceList = groupBean.getServiceList();
            // Groups with a null or empty service list stay in serviceGroups but are left out of
            // both the flat list and the adapter.
            if (serviceList != null && !serviceList.isEmpty()) {
                services.addAll(serviceList);
                // Groups are appended after whatever the adapter already holds.
                adapter.addData(groupBean);
            }
        }
        // The recently used group and the strip are loaded only when at least one service exists,
        // so pruning never runs against an empty list.
        if (!services.isEmpty()) {
            List<ServiceBean> recentlyUsedServices = getRecentlyUsedServices();
            if (null != recentlyUsedServices && recentlyUsedServices.size() > 0) {
                recentlyUsedGroup = new ServiceGroupBean();
                recentlyUsedGroup.setGroupname(getString(R.string.recently_used));
                recentlyUsedGroup.setServiceList(recentlyUsedServices);
                // Index 0 puts recently used above every server group.
                adapter.addData(0, recentlyUsedGroup);
            }
            loadServices();
        }
    }

    public final void startRefreshListener() {
        // Passes true on lazy resume and on resume, false from onPauseLoaded.
        EventTracker.getInstance().trackServiceStay(true);
    }

    public final void stopRefreshListener() {
        EventTracker.getInstance().trackServiceStay(false);
    }
}
