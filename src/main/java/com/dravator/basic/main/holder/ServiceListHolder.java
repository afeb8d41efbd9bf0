/*
 * Binds one service group: an optional group-name header above a four-column nested grid of the
 * group's services. The nested LRecyclerView is set up on its first bind only and its inner
 * ServiceChildAdapter is reused after that. On every bind the click listener is set again and the
 * group's services are handed to the child adapter. Tapping a service opens it through
 * AppNavigator.handleService.
 */
package com.dravator.basic.main.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.home.adapter.ServiceChildAdapter;
import app.home.adapter.ServiceListAdapter;
import app.ui.video.VideoItemBinder;

/**
 * 服务分组：分组名（展开的分组列表才显示）与组内服务宫格，点击服务打开服务
 */
public class ServiceListHolder extends VideoItemBinder<ServiceListAdapter, XYBaseViewHolder, ServiceGroupBean> {

    /**
     * Number of columns in the nested service grid.
     */
    public static final int SPAN_COUNT = 4;

    public ServiceListHolder(ServiceListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceGroupBean data, int position) {
        // The header shows only when the parent adapter reports itself expanded and the group has
        // a non-empty name. For example, an expanded list with a group named "" hides both the
        // header container and the text view.
        boolean showName = getAdapter().isExpanded() && !TextUtils.isEmpty(data.getGroupname());
        holder.setViewVisibility(R.id.ll_live_hood_view, showName ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.tv_item_name, showName ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, so a recycled row never keeps the
        // previous group's name.
        holder.setText(R.id.tv_item_name, data.getGroupname());

        LRecyclerView recyclerView = holder.getView(R.id.recyclerview_comment);
        ServiceChildAdapter childAdapter;
        // A recycled row already has an LRecyclerViewAdapter wrapper, so its inner adapter is cast
        // back to ServiceChildAdapter and reused instead of building a new grid on every bind.
        if (recyclerView.getAdapter() instanceof LRecyclerViewAdapter) {
            childAdapter = (ServiceChildAdapter) ((LRecyclerViewAdapter) recyclerView.getAdapter()).getInnerAdapter();
        } else {
            // First bind only: a grid with SPAN_COUNT columns and no pull-to-refresh or load-more,
            // because the nested grid shows a fixed list.
            recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), SPAN_COUNT));
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
            childAdapter = new ServiceChildAdapter(holder.getContext());
            recyclerView.setAdapter(new LRecyclerViewAdapter(childAdapter));
        }
        // Set on every bind, reused adapters included. The tapped ServiceBean goes to
        // AppNavigator.handleService.
        childAdapter.setItemClickListener((pos, item, v) -> AppNavigator.handleService(holder.getContext(), item));
        // Passes this group's service list to the child adapter on every bind, so a recycled row
        // shows the current group's services.
        childAdapter.refresh(true, data.getServiceList());
    }
}
