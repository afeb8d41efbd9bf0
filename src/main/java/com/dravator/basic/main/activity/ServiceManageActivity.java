/*
 * Lets the user reorder and trim a saved list of common services, then saves it back to the local
 * database. The list is shown as a draggable four-column grid in a header above a list of service
 * groups. The groups are read only in restoreState, from the bundle's "serviceGroupList". initData
 * drops groups that have no services, shows the rest and builds the header, which loads the saved
 * services from the DAO into services. Dragging and tapping edit services in place. Save replaces
 * every stored row with the current list, sets a preference flag and returns RESULT_OK with
 * "isChange" true.
 */
package com.dravator.basic.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.home.adapter.ServiceGroupFirstAdapter;
import app.home.adapter.ServiceItemAdapter;
import app.channel.AppConfig;
import app.persistence.dao.ServiceDao;
import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/ServiceManageActivity")
public class ServiceManageActivity extends BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding> {

    /**
     * Becomes null when the bundle lacks the key, and initData then skips both the group list and
     * the header.
     */
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();

    /**
     * The user's ordered common services shown in the header: filled from the database in
     * createHeaderView, edited by dragging and tapping, and written back on save.
     */
    public List<ServiceBean> services = new ArrayList<>();

    /**
     * Created in createHeaderView, so it stays null until the header has been built.
     */
    public ServiceItemAdapter headerAdapter;

    @Override
    public boolean restoreState(Bundle bundle) {
        if (bundle != null) {
            serviceGroups = bundle.getParcelableArrayList("serviceGroupList");
        }
        return super.restoreState(bundle);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Divider sizes are supplied by the group adapter acting as the size provider.
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_f5)
                .sizeProvider((FlexibleDividerDecoration.SizeProvider) adapter)
                .build();
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        // Returns the same instance on every call. createItemDecoration casts this adapter to
        // FlexibleDividerDecoration.SizeProvider, so the adapter type must implement it.
        if (adapter == null) {
            adapter = new ServiceGroupFirstAdapter(true);
        }
        return adapter;
    }

    public List<ServiceBean> getHeaderData() {
        return services;
    }


    /**
     * Replaces the list reference only; the header grid shows the new list after
     * upDataHeaderAdapter.
     */
    public void setHeaderData(List<ServiceBean> data) {
        services = data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (serviceGroups != null) {
            // Empty groups are removed through the iterator, because removing inside a for-each
            // would throw ConcurrentModificationException. Example: groups holding 3, 0 and null
            // services leave only the first.
            Iterator<ServiceGroupBean> it = serviceGroups.iterator();
            while (it.hasNext()) {
                ServiceGroupBean bean = it.next();
                if (bean.getServiceList() == null || bean.getServiceList().isEmpty()) {
                    it.remove();
                }
            }
            adapter.setList(serviceGroups);
            // The header is built only when getHeaderLayout() returns null. createHeaderView
            // appends the saved rows to services, so building it again would add them twice.
            if (adapter.getHeaderLayout() == null) {

                adapter.addHeaderView(createHeaderView());
            }
        }
    }

    public void upDataHeaderAdapter() {
        headerAdapter.setList(services);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftBtnOnlyText(R.string.cancel);
        titleBar.setLeftBtnTextColor(R.color.alpha_60_black);
        titleBar.setLeftBtnOnClickListen(this::onCancelClicked);
        titleBar.setRightBtnOnlyText(R.string.string_save);
        titleBar.setRightBtnOnClickListen(this::onSaveClicked);
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.lj_blue));
        titleBar.setTitle(R.string.moreApp);
        // Refresh, load-more and the drag rate are all switched off, so the outer list only
        // scrolls and cannot be pulled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        floatView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));
        refreshLayout.setDragRate(0f);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    public final View createHeaderView() {
        // Saved services are appended to services in the order getAll returns them; a null DAO
        // leaves the list as it was.
        ServiceDao rewardGiftDao = AppDataBase.getInstance(this).getRewardGiftDao();
        if (null != rewardGiftDao) {
            List<ServiceData> list = rewardGiftDao.getAll();
            for (ServiceData s : list) {
                services.add(s.getServiceBean());
            }
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_service_head_view, null);
        headerAdapter = new ServiceItemAdapter(true, true);
        // Tapping a header item removes that service from the list.
        headerAdapter.setOnItemClickListener((a, v, position) -> onServiceRemoved(a, v, position));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Moves the dragged service inside services from its old adapter position to the
                // new one and reports only that move. Example: dragging index 0 to index 2 in [A,
                // B, C, D] removes A to give [B, C, D], then inserts it to give [B, C, A, D].
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                ServiceBean swap = services.get(from);
                services.remove(from);
                services.add(to, swap);
                headerAdapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper the move was accepted.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Grid, flexbox and staggered layouts allow dragging in all four directions, and
                // other layouts only up and down. The header grid is a GridLayoutManager, so all
                // four apply there.
                int dragFlag = 0;
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof FlexboxLayoutManager || lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager) {
                    dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                } else {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlag, 0);
            }
        });
        RecyclerView mHeaderRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_comment);
        mHeaderRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mHeaderRecyclerView.setAdapter(headerAdapter);
        // Filled before the touch helper is attached, so the saved services appear at once.
        upDataHeaderAdapter();
        // Turned off so the header grid does not scroll on its own inside the outer list.
        mHeaderRecyclerView.setNestedScrollingEnabled(false);
        itemTouchHelper.attachToRecyclerView(mHeaderRecyclerView);
        TextView mServiceGroupTitle = (TextView) contentView.findViewById(R.id.tv_service_group);
        // The section title depends on AppConfig.isVariantIi().
        mServiceGroupTitle.setText(getString(AppConfig.isVariantIi() ? R.string.string_home_service : R.string.commonServices));
        TextView mManagerButton = (TextView) contentView.findViewById(R.id.tv_manager);

        // The tv_manager view is used here as a fixed hint telling the user to press and drag to
        // reorder.
        mManagerButton.setVisibility(View.VISIBLE);
        mManagerButton.setText("按住拖动调整顺序");
        mManagerButton.setTextColor(ContextCompat.getColor(this, R.color.percent40translucentBlack));
        mManagerButton.setTextSize(12f);
        contentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        return contentView;
    }


    /**
     * Drops the tapped service from services, reloads the header grid and sets the group list
     * again.
     */
    private void onServiceRemoved(BaseQuickAdapter a, View v, int position) {
        headerAdapter.notifyItemRemoved(position);
        services.remove(position);
        upDataHeaderAdapter();
        adapter.setList(serviceGroups);
    }


    private void onCancelClicked(View v) {

        new Intent().putExtra("isChange", false);
        finish();
    }


    /**
     * Deletes every stored row before inserting, so the table ends up holding only the current
     * services, each keyed by the service's id.
     */
    private void onSaveClicked(View v) {
        ServiceDao rewardGiftDao = AppDataBase.getInstance(this).getRewardGiftDao();
        rewardGiftDao.deleteAll();
        List<ServiceData> gifts = new ArrayList<>();
        for (ServiceBean s : services) {
            ServiceData d = new ServiceData();
            d.setId(s.getId());
            d.setServiceBean(s);
            gifts.add(d);
        }
        rewardGiftDao.insertAll(gifts);
        // Stored as true under "common_service_key" whenever the user saves.
        PreferenceUtils.putBoolean2(context, "common_service_key", true);
        Intent intent = new Intent();
        intent.putExtra("isChange", true);
        // The caller gets RESULT_OK with "isChange" true; the cancel path sets no result.
        setResult(RESULT_OK, intent);
        finish();
    }

}
