/*
 * Renders service groups, each row holding a header (cover icon and group name) and a nested grid
 * of that group's services built with GovServiceAdapter. Groups with more than eight services get
 * an expand/collapse control. The collapsed flag is stored on the group bean itself, so the choice
 * survives rebinding and scrolling. Tapping a service opens it through AppNavigator, and rapid
 * repeat taps are ignored.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.util.ClickUtils;
import image.loader.ImageHelper;
import ui.decoration.GridSpacingItemDecoration2;

import java.util.List;

public class GovServiceSortAdapter extends BaseQuickAdapter<ServiceGroupBean, BaseViewHolder> {

    public GovServiceSortAdapter() {
        super(R.layout.list_item_government_service_sort);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceGroupBean item) {
        RecyclerView rvService = helper.getView(R.id.recycler_view);
        ImageView ivIcon = helper.getView(R.id.iv_service_icon);
        TextView tvName = helper.getView(R.id.tv_service_category_name);
        ImageView ivExpandOrCollapse = helper.getView(R.id.iv_expand_or_collapse);
        TextView tvExpandOrCollapse = helper.getView(R.id.tv_expand_or_collapse);
        tvName.setText(item.getGroupname());
        ImageHelper.newBuilder(getContext())
                .placeholder(R.drawable.ic_blue_service_type)
                .tag(item.getCoverImg())
                .into(ivIcon);
        List<ServiceBean> serviceList = item.getServiceList();
        // A group with no services hides the expand controls, clears the nested list's adapter and
        // returns early.
        if (serviceList == null || serviceList.isEmpty()) {
            ivExpandOrCollapse.setVisibility(View.GONE);
            tvExpandOrCollapse.setVisibility(View.GONE);
            rvService.setAdapter(null);
            return;
        }
        int size = serviceList.size();

        //服务列表
        GovServiceAdapter adapter = new GovServiceAdapter();
        // A new inner adapter is made on every bind, so lists and listeners from a recycled row
        // never carry over.
        rvService.setAdapter(adapter);

        // The row's RecyclerView may be recycled, and checking the count stops the 8dp spacing
        // decoration from being added again and stacking on each bind.
        if (rvService.getItemDecorationCount() == 0) {
            GridSpacingItemDecoration2 decoration2 =
                    new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 8));
            rvService.addItemDecoration(decoration2);
        }

        // Quick repeated taps are dropped before the tapped service is handed to AppNavigator.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ClickUtils.isQuickClick()) {
                return;
            }
            ServiceBean serviceBean = (ServiceBean) adapter1.getItem(position);
            AppNavigator.handleService(getContext(), serviceBean);
        });
        // Example: 12 services while collapsed show the first 8, and expanded they show all 12.
        // With 8 or fewer, all are shown and both controls are hidden.
        if (size > 8) {
            boolean isCollapse = item.isCollapse();
            ivExpandOrCollapse.setVisibility(View.VISIBLE);
            tvExpandOrCollapse.setVisibility(View.VISIBLE);
            setExpandState(isCollapse, tvExpandOrCollapse, ivExpandOrCollapse);
            // subList is a view of the first eight entries of the group's list. The initial bind
            // and the click handler below share it.
            List<ServiceBean> subList = serviceList.subList(0, 8);
            if (isCollapse) {
                adapter.setList(subList);
            } else {
                adapter.setList(serviceList);
            }
            // The click flips the bean's flag first, then redraws the label, icon and list from
            // the new value, so the stored state and the UI stay in step.
            tvExpandOrCollapse.setOnClickListener(v -> {
                item.setCollapse(!item.isCollapse());
                setExpandState(item.isCollapse(), tvExpandOrCollapse, ivExpandOrCollapse);
                if (item.isCollapse()) {
                    adapter.setList(subList);
                } else {
                    adapter.setList(serviceList);
                }
            });
        } else {
            adapter.setList(serviceList);
            ivExpandOrCollapse.setVisibility(View.GONE);
            tvExpandOrCollapse.setVisibility(View.GONE);
        }
    }

    /**
     * A collapsed group offers the expand text and icon, and an expanded one offers the put_away
     * text with the collapse icon.
     */
    public final void setExpandState(boolean isCollapse, TextView tv, ImageView iv) {
        if (isCollapse) {
            tv.setText(getContext().getString(R.string.expand));
            iv.setImageResource(R.drawable.ic_expand_36);
        } else {
            tv.setText(getContext().getString(R.string.put_away));
            iv.setImageResource(R.drawable.ic_collapse_36);
        }
    }
}
