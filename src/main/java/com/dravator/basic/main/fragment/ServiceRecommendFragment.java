/*
 * Shows a four-column grid of common services as a header above a list of the service groups
 * passed in as arguments. The grid's recommendList is read from the local database through
 * ServiceDao once the "common_service_key" preference is true. Before that, it is seeded either
 * from a remote channel list or from the first service of the first few groups, and the seed is
 * written to the database. The manage button opens a manage screen for a result. A result flagged
 * isChange reloads the grid from the database and posts CommonServiceUpdateEvent.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.ServiceGroupFirstAdapter;
import app.home.adapter.ServiceItemAdapter;

import app.util.PreferenceUtils;

import router.RouterManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import app.persistence.dao.ServiceDao;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Function;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.api.NewsApi;

import app.channel.AppConfig;
import app.channel.ResponseParser;
import app.channel.LifecycleBinder;

@Route(path = "/main/ServiceRecommendFragment")
public class ServiceRecommendFragment extends ListFragment<FragmentBaseRecyclerViewBinding> {

    /**
     * Replaced in initBundle by the "serviceList" argument, which is null when the key is absent.
     * initData checks for null before using it.
     */
    public List<ServiceGroupBean> serviceGroupList = new ArrayList<>();

    /**
     * Backs the header grid. onServiceClick indexes it by adapter position, so it must stay in
     * step with headAdapter's data.
     */
    public final List<ServiceBean> recommendList = new ArrayList<>();

    /**
     * Created once in setupServiceList when the header view is first added. onActivityResult
     * relies on it existing.
     */
    public ServiceItemAdapter headAdapter;

    public static ServiceRecommendFragment newInstance(ArrayList<ServiceGroupBean> serviceList) {
        return (ServiceRecommendFragment) RouterManager.getInstance().build("/main/ServiceRecommendFragment")
                .withParcelableArrayList("serviceList", serviceList)
                .navigation();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The size provider is the list adapter itself, so getRecyclerAdapter must return an
        // adapter that implements FlexibleDividerDecoration.SizeProvider, or this cast
        // fails.
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.color_f5).sizeProvider((FlexibleDividerDecoration.SizeProvider) adapter).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceGroupFirstAdapter(false);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Reads the fragment arguments directly rather than the bundle parameter.
        if (getArguments() != null) {
            serviceGroupList = getArguments().getParcelableArrayList("serviceList");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Refresh, load-more and header drag are all disabled, so the list cannot be pulled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        refreshLayout.setHeaderMaxDragRate(0);
        if (serviceGroupList != null) {
            // Builds the header and the grid data first, then appends the group rows.
            setupServiceList();
            addGroupSections();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result with isChange true reloads. The grid is replaced by every stored row,
        // without the isCustomService filtering done in setupServiceList.
        if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("isChange", false)) {
            ServiceDao serviceDao = AppDataBase.getInstance(context).getRewardGiftDao();
            if (serviceDao != null) {
                recommendList.clear();
                serviceDao.getAll().forEach(it -> {
                    recommendList.add(it.getServiceBean());
                });
                headAdapter.setList(recommendList);
            }
            // Tells other screens that the common services changed.
            EventBus.getDefault().post(new CommonServiceUpdateEvent());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends, rather than replaces, each group that has at least one service.
     */
    public void addGroupSections() {
        for (ServiceGroupBean serviceGroup : serviceGroupList) {
            List<ServiceBean> serviceBeans = serviceGroup.getServiceList();
            if (serviceBeans != null && !serviceBeans.isEmpty()) {
                adapter.addData(serviceGroup);
            }
        }
    }

    /**
     * 加载服务列表
     */
    public final void setupServiceList() {
        // The header is built only once; later calls reuse the existing header and headAdapter.
        if (adapter.getHeaderLayoutCount() == 0) {
            View headView = LayoutInflater.from(context).inflate(R.layout.item_service_head_view, null);
            if (headAdapter == null) {
                headAdapter = new ServiceItemAdapter(false, true);
            }
            RecyclerView recyclerView = headView.findViewById(R.id.recyclerview_comment);
            // Four columns, with nested scrolling off so the outer list handles scrolling.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(headAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            headAdapter.setOnItemClickListener((adapter, view, position) -> onServiceClick(adapter, view, position));
            headView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_service_manage));
            ImageView iv = headView.findViewById(R.id.iv_manager);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(view -> onManageClick(view));
            adapter.addHeaderView(headView);
        }
        ServiceDao serviceDao = AppDataBase.getInstance(context).getRewardGiftDao();
        // When the preference is false the grid is seeded; otherwise it is loaded from the
        // database.
        if (!PreferenceUtils.getBoolean(context, "common_service_key")) {
            if (AppConfig.useRemoteServices()) {
                loadRemoteServices();
            } else {
                // Takes the first service of each of the first four groups at most, skipping
                // groups with getIsHaveChild() equal to 1 or no services. Example: if group 2 has
                // children and group 3 is empty, only groups 0 and 1 contribute, giving two
                // services.
                for (int i = 0; i < Math.min(serviceGroupList.size(), 4); i++) {
                    ServiceGroupBean serviceGroup = serviceGroupList.get(i);
                    if (serviceGroup.getIsHaveChild() != 1 && serviceGroup.getServiceList() != null) {
                        if (!serviceGroup.getServiceList().isEmpty()) {
                            recommendList.add(serviceGroupList.get(i).getServiceList().get(0));
                        }
                    }
                }
                // Each seeded service is stored as a ServiceData row keyed by the service id
                // before the grid is shown.
                List<ServiceData> serviceDataList = new ArrayList<>();
                recommendList.forEach(serviceBean -> {
                    ServiceData serviceData = new ServiceData();
                    serviceData.setId(serviceBean.getId());
                    serviceData.setServiceBean(serviceBean);
                    serviceDataList.add(serviceData);
                });
                serviceDao.insertAll(serviceDataList);
                headAdapter.setList(recommendList);
            }
        } else {
            // Stored rows whose service id no longer appears in any group are removed from both
            // the list and the database. The rest are shown in stored order. An empty table leaves
            // the grid unchanged.
            List<ServiceData> serviceDataList = serviceDao.getAll();
            if (serviceDataList != null && !serviceDataList.isEmpty()) {
                Iterator<ServiceData> iterator = serviceDataList.iterator();
                while (iterator.hasNext()) {
                    ServiceBean serviceBean = iterator.next().getServiceBean();
                    if (isCustomService(serviceBean)) {
                        iterator.remove();
                        serviceDao.deleteById(serviceBean.getId());
                    } else {
                        recommendList.add(serviceBean);
                    }
                }
                headAdapter.setList(recommendList);
            }
        }
    }

    /**
     * Returns false as soon as any group holds a service with an equal id, and true otherwise.
     * With a null or empty group list this is true for every service. The id of the argument must
     * be non-null for equals.
     */
    public final boolean isCustomService(ServiceBean serviceBean) {
        if (serviceGroupList != null && !serviceGroupList.isEmpty()) {
            for (ServiceGroupBean serviceGroupBean : serviceGroupList) {
                List<ServiceBean> serviceList = serviceGroupBean.getServiceList();
                if (serviceList == null || serviceList.isEmpty()) {
                    continue;
                }
                for (ServiceBean bean : serviceList) {
                    if (serviceBean.getId().equals(bean.getId())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 加载远端的常用服务
     */
    public final void loadRemoteServices() {
        // Formats the channel id "lbfw" into the fixed list address.
        String url = String.format("https://shuangshuangguiyangxinxuexiuwen.media.dravator.net/json/channel/%s/list.json", "lbfw");
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .fetchBaseUrlNav(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        NewsContentResult newsContentResult = ResponseParser.parseNewsContent(responseBody);
                        List<NewsItemBean> list = newsContentResult.getList();
                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return newsContentResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // The remote services are appended to recommendList, stored as ServiceData
                        // rows and shown. An error leaves the grid as it was.
                        if (newsContentResult != null) {
                            List<NewsItemBean> list = newsContentResult.getList();
                            if (list != null) {
                                for (NewsItemBean newsItem : list) {
                                    ServiceBean bean = newsItem.getServiceBean();
                                    if (bean != null) {
                                        recommendList.add(bean);
                                    }
                                }
                                List<ServiceData> serviceDataList = new ArrayList<>();
                                for (ServiceBean serviceBean : recommendList) {
                                    ServiceData serviceData = new ServiceData();
                                    serviceData.setId(serviceBean.getId());
                                    serviceData.setServiceBean(serviceBean);
                                    serviceDataList.add(serviceData);
                                }
                                ServiceDao serviceDao = AppDataBase.getInstance(context).getRewardGiftDao();
                                serviceDao.insertAll(serviceDataList);
                                headAdapter.setList(recommendList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onServiceClick(BaseQuickAdapter adapter, View view, int position) {
        // Position maps directly into recommendList because headAdapter was given that same list.
        AppNavigator.handleService(context, recommendList.get(position));
    }

    /**
     * 点击管理按钮
     */
    private void onManageClick(View view) {
        Bundle bundle = new Bundle();
        // The raw cast holds because the field is an ArrayList both initially and when read from
        // arguments. Request code 0 returns through onActivityResult.
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList) serviceGroupList);
        AppNavigator.navigateForResult(this, "/main/ServiceManageActivity", bundle, 0);
    }

}
