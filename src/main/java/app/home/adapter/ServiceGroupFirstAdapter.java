/*
 * Shows service groups as cards, each with an optional header name and a four-column grid of
 * services driven by a fresh ServiceItemAdapter per bind. Outside edit mode, a group with more
 * than 8 services shows 7 plus a synthetic "more" entry that expands the grid in place. In edit
 * mode, tapping a cell whose add icon is visible appends that service to the host
 * ServiceManageActivity's header list, up to a limit of 8 or 12. The host activity must be a
 * ServiceManageActivity for edit-mode clicks. Divider sizes for a FlexibleDividerDecoration are
 * supplied by dividerSize.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import app.channel.AppConfig;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class ServiceGroupFirstAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> implements FlexibleDividerDecoration.SizeProvider {
    public static final String MORE_ID = "more";
    public boolean editMode;
    /**
     * Shared by every group row of this adapter. Once any row's more entry is tapped, every later
     * bind of any row shows its full list.
     */
    public boolean expanded = false;
    public boolean darkTheme;
    public ServiceGroupFirstAdapter(boolean editMode) {
        this(editMode, false);
    }
    public ServiceGroupFirstAdapter(boolean editMode, boolean darkTheme) {
        super(R.layout.item_service_first);
        this.editMode = editMode;
        this.darkTheme = darkTheme;
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceGroupBean item) {
        LinearLayout root = holder.getView(R.id.ll_container);

        RecyclerView recyclerView = holder.getView(R.id.recyclerview_comment);
        // The outer editMode is passed as the child's showAddButton, and the child's own editMode
        // is false here.
        ServiceItemAdapter adapter = new ServiceItemAdapter(editMode, false, darkTheme);
        if (darkTheme) {
            holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(getContext(), R.color.white_p80));
            root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_shape_dg_service_group));
        }else {
            holder.setTextColor(R.id.tv_item_name, ContextCompat.getColor(getContext(), R.color.theme_black));
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bg_ff_1d1d1e));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 4);
        // A copy, so the group's own list is never modified by the truncation below.
        List<ServiceBean> list = new ArrayList<>();
        if (item.getServiceList() != null) {
            list.addAll(item.getServiceList());
        }
        int length = 8;
        if (!editMode) {
            if(list.size() > length){
                // The child adapter was just built with editMode false, so this check is false
                // here. For example, 11 services become the first 7 plus a MORE_ID entry, 8 cells
                // in all.
                if(adapter.getEditMode()){
                    list = list.subList(0, length);
                }else{
                    list = list.subList(0, length - 1);
                    ServiceBean bean = new ServiceBean(MORE_ID);
                    list.add(bean);
                }

            }
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // An empty or null service list hides the grid, and the else branch restores visibility
        // for recycled rows.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            if(expanded){
                adapter.setList(item.getServiceList());
            }else{
                adapter.setList(list);
            }

        }
        if (TextUtils.isEmpty(item.getGroupname())) {
            holder.getView(R.id.ll_header_view).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.ll_header_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, item.getGroupname());
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(ClickUtils.isQuickClick()){
                return;
            }
            // In edit mode no truncation happens, so position indexes the group's full service
            // list directly.
            if(editMode && view.findViewById(R.id.iv_add_img).getVisibility() == View.VISIBLE){
                ServiceManageActivity serviceManageActivity = (ServiceManageActivity) holder.getActivity();
                List<ServiceBean> headerData = serviceManageActivity.getHeaderData();
                int s = 8;
                // Either config flag raises the header limit from 8 to 12. At the limit, a toast
                // shows the limit instead of adding.
                if(AppConfig.allowsMoreHeaderServices() || AppConfig.hasExtendedHeader()){
                    s = 12;
                }
                if(headerData.size() < s){
                    headerData.add(item.getServiceList().get(position));
                    // Rebinding the cell lets ServiceItemAdapter recheck header membership and
                    // update the add icon.
                    adapter.notifyItemChanged(position);
                    serviceManageActivity.setHeaderData(headerData);
                    serviceManageActivity.upDataHeaderAdapter();
                }else{
                    ToastUtils2.show("最多只能添加" + s + "个应用");
                }
                return;
            }else {
                ServiceBean s = (ServiceBean) adapter1.getItem(position);
                // Tapping the synthetic entry swaps in the full list and sets the shared expanded
                // flag. Any other cell opens its service.
                if(s.getId().equals(MORE_ID)){
                    adapter.setList(item.getServiceList());
                    expanded = true;
                }else {
                    AppNavigator.handleService(holder.getActivity(), s);
                }
            }

        });
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // No divider before the first group; each later group gets 5dp converted to pixels.
        if (position == 0) {
            return 0;
        }
        return DensityUtils.dip2px(getContext(), 5.0F);
    }

}
