/*
 * Shows one level of the service catalogue as a grouped list; the fragment is opened through the
 * router with a group, a preloaded group list and its level as arguments. loadData reads those
 * arguments and calls getData. getData either shows the preloaded groups directly or asks the
 * presenter for a group's contents, choosing the request by the group's child flag. The presenter
 * answers through the handle methods, which end the refresh, filter client O2O links on the
 * Android store channel, fill the adapter and fall back to the empty view. At the top level, a
 * refresh or a tap on the empty view posts ServiceRefreshEvent instead of reloading here.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ServiceRefreshEvent;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.client.ClientUtils;

import app.home.adapter.ServiceListAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends BaseLRecyclerViewFragment implements ServiceListWrapper.View {

    public ServiceListWrapper.Presenter presenter;
    public ServiceParams serviceParams;
    public ServiceNoChildParams noChildParams;
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    public ServiceGroupBean groupBean;
    public List<ServiceGroupBean> noChildGroups = new ArrayList<>();
    /**
     * 1 marks the top level, which leaves reloads to a ServiceRefreshEvent; 1 is also the value
     * used when the argument is missing.
     */
    public int rootLevel;

    /**
     * Builds the fragment through the router so the arguments read in loadData are attached to it.
     */
    public static BaseFragment2 newInstance(ServiceGroupBean serviceGroupBean,
                                                  ArrayList<ServiceGroupBean> serviceGroups, int rootLevel) {
        return (BaseFragment2) ARouter.getInstance().build("/main/ServiceContentFragment")
                .withParcelable("serviceGroupBean", serviceGroupBean)
                .withParcelableArrayList("serviceList", serviceGroups)
                .withInt("rootLevel", rootLevel)
                .navigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object t, View view) {
    }

    private void onEmptyViewClick(View view) {
        // At the top level the reload is left to whatever handles ServiceRefreshEvent; deeper
        // levels reload directly.
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            getData();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void loadData() {
        // The presenter is created once and reused across reloads; onDestroy destroys it and
        // clears the field.
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }

        // The arguments overwrite these fields on every loadData.
        if (getArguments() != null) {
            groupBean = getArguments().getParcelable("serviceGroupBean");
            serviceGroups = getArguments().getParcelableArrayList("serviceList");
            rootLevel =getArguments().getInt("rootLevel",1);
        }
        emptyLayout.setOnClickListener(this::onEmptyViewClick);

        resetItemDecoration();
        getData();

    }

    public final void resetItemDecoration() {
        // At least one item decoration must already exist, or this removal throws; removing one
        // before adding keeps repeated loads from stacking dividers.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context2)
                .sizeResId(R.dimen.dp_4)
                .colorResId(R.color.color_bg_f2_141415)
                .build());
    }

    /**
     * Edits the list in place: on the Android store channel, type-1 services whose URL is a client
     * O2O URL are removed; on other channels, or for a null or empty list, nothing changes.
     */
    public final void filterClientO2oServices(List<ServiceBean> serviceList) {
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }

        if (AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            Iterator<ServiceBean> iterator = serviceList.iterator();
            while (iterator.hasNext()) {
                ServiceBean serviceBean = iterator.next();
                if (serviceBean.getType() == 1 && ClientUtils.isClientO2OUrl(serviceBean.getUrl())) {
                    iterator.remove();
                }
            }
        }
    }

    public final void showServiceGroups(List<ServiceGroupBean> serviceGroups) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // The whole list arrives at once, so the refresh is ended and setNoMore(true) follows,
        // leaving no further page to load.
        recyclerView.refreshComplete(pageSize);
        for (ServiceGroupBean serviceGroupBean : serviceGroups) {
            filterClientO2oServices(serviceGroupBean.getServiceList());
        }
        adapter.refresh(true, serviceGroups);
        recyclerView.setNoMore(true);
        // The empty view is shown only when the adapter ends up with no items.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    public final void getData() {
        if (groupBean != null) {
            // A group flagged 0 has no subgroups, so its services are fetched by group id and
            // shown collapsed; any other group has its subgroups fetched by parent id and shown
            // expanded. The params objects are reused, and only their id changes.
            if (groupBean.getIsHaveChild() == 0) {
                if (noChildParams == null) {
                    noChildParams = new ServiceNoChildParams();
                }
                noChildParams.setGroupId(groupBean.getId());
                presenter.requestServiceNoChildResult(noChildParams);
                ((ServiceListAdapter)adapter).setExpanded(false);
            } else {
                if (serviceParams == null) {
                    serviceParams = new ServiceParams();
                }
                serviceParams.setPid(groupBean.getId());
                presenter.requestServiceListResult(serviceParams);
                ((ServiceListAdapter)adapter).setExpanded(true);
            }
        } else {
            ((ServiceListAdapter)adapter).setExpanded(true);
            // With no group argument, the preloaded groups are shown without a request.
            showServiceGroups(serviceGroups);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }


    @Override
    public void onRefresh() {
        // The top level leaves the reload to ServiceRefreshEvent; lower levels reset to page 1 and
        // allow more pages again before reloading.
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            pageNum = 1;
            recyclerView.setNoMore(false);
            getData();
        }
    }
    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Created once and reused; the casts in getData rely on this being a ServiceListAdapter.
        if (adapter == null) {
            adapter = new ServiceListAdapter(activity);
        }
        return adapter;
    }


    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult response) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult response) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);

        List<ServiceGroupBean> newsListBeans = new ArrayList<>();
        // A null response or list leaves an empty list, so the adapter is cleared and the empty
        // view appears.
        if (response != null) {
            newsListBeans = response.getList();
            if (newsListBeans != null && newsListBeans.size() > 0) {
                Iterator<ServiceGroupBean> iterator = newsListBeans.iterator();
                while (iterator.hasNext()) {
                    ServiceGroupBean serviceGroupBean = iterator.next();
                    filterClientO2oServices(serviceGroupBean.getServiceList());
                    List<ServiceBean> services = serviceGroupBean.getServiceList();
                    // Groups left with no services after filtering are dropped, so a group holding
                    // only filtered O2O links disappears from the list.
                    if (services == null || services.size() == 0) {
                        iterator.remove();
                    }

                }
            }
        }

        adapter.refresh(true, newsListBeans);
        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult response) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);
        // A non-empty result is wrapped in one group that replaces the previous one in
        // noChildGroups. An empty result leaves the current list in place: it shows the empty view
        // only if nothing is displayed, and otherwise on page 1 marks that there is no more data.
        if (response.getList().size() > 0) {
            noChildGroups.clear();
            filterClientO2oServices(response.getList());
            ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
            serviceGroupBean.setServiceList(response.getList());
            noChildGroups.add(serviceGroupBean);
            adapter.refresh(true, noChildGroups);
            recyclerView.setNoMore(true);
        } else if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else if (pageNum == 1) {
            recyclerView.setNoMore(true);
        }
    }


    @Override
    public void handleError(boolean isLoadMore, String type, int errorCode, String msg) {
        // Errors end the refresh and show the message; list contents stay as they were, and the
        // empty view is shown again when there is nothing to display.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        ToastUtils2.show(msg);
    }



}
