/*
 * Displays the service groups passed in as arguments, with no network access. The first group
 * becomes a fixed header with its name and a horizontal row of its services. The remaining groups
 * become rows in ServiceThemeAdapter2. Refresh and load-more are disabled, and tapping a service
 * in the header row opens it through AppNavigator.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.ServiceThemeAdapter2;
import app.home.adapter.ServiceThemeHeaderAdapter;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ServiceThemeFragment")
public class ServiceThemeFragment extends ListFragment<FragmentBaseRecyclerViewBinding> {
    /**
     * Replaced in initBundle by the "serviceList" argument, which may be null; initData checks for
     * that.
     */
    public List<ServiceGroupBean> serviceGroupList = new ArrayList<>();

    /**
     * Set from the first group in initData before createGroupView runs, because createGroupView
     * reads it for the header title.
     */
    public String groupName = "";

    public static ServiceThemeFragment newInstance(ArrayList<ServiceGroupBean> serviceList) {
        return (ServiceThemeFragment) RouterManager.getInstance().build("/main/ServiceThemeFragment")
                .withParcelableArrayList("serviceList", serviceList)
                .navigation();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0).colorResId(R.color.trans)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Reuses an existing adapter so repeated calls return the same instance.
        if (adapter == null) {
            adapter = new ServiceThemeAdapter2();
        }
        return adapter;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (getArguments() != null) {
            serviceGroupList = getArguments().getParcelableArrayList("serviceList");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderMaxDragRate(0);
        viewBinding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.color_0A38365A));
        // With no groups, neither a header nor rows are shown.
        if (serviceGroupList != null && serviceGroupList.size() > 0) {
            ServiceGroupBean serviceGroupBean = serviceGroupList.get(0);
            List<ServiceBean> serviceBeanList = serviceGroupBean.getServiceList();
            groupName = serviceGroupBean.getGroupname();
            // Adds the header only once.
            if (adapter.getHeaderLayout() == null) {
                adapter.addHeaderView(createGroupView(serviceBeanList));
            }
            // A single group fills only the header and leaves the list empty.
            if (serviceGroupList.size() > 1) {
                adapter.setList(serviceGroupList.subList(1, serviceGroupList.size()));
            }
        }
    }

    // 首个分组作为头部视图展示
    public final View createGroupView(List<ServiceBean> list) {
        // The header hides the "more" link, adds 20 dp of bottom padding and a white background,
        // and puts the group's services in a horizontal row. The list must be non-null; an empty
        // list hides cl_root but still sets the title.
        View headView = LayoutInflater.from(context).inflate(R.layout.item_service_theme, null);
        headView.findViewById(R.id.tv_more).setVisibility(View.GONE);
        headView.setPadding(0, 0, 0, SizeUtils.dp2px(20));
        headView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        TextView tvTitle = headView.findViewById(R.id.tv_title);
        tvTitle.setPadding(0, SizeUtils.dp2px(9), 0, 0);
        if (list.size() == 0) {
            headView.findViewById(R.id.cl_root).setVisibility(View.GONE);
        }
        tvTitle.setText(groupName);
        BaseQuickAdapter adapter = new ServiceThemeHeaderAdapter();
        RecyclerView recyclerView = headView.findViewById(R.id.recycler_four);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        recyclerView.setNestedScrollingEnabled(false);
        // The click resolves the service from the list passed in, indexed by the tapped position.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick3(list, adapter1, view, position));
        return headView;
    }

    private void onItemClick3(List list, BaseQuickAdapter adapter, View view, int position) {
        // Each element of the list is cast to ServiceBean.
        AppNavigator.handleService(context, (ServiceBean) (list.get(position)));
    }
}
