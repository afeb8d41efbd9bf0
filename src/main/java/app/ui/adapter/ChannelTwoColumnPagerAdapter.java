/*
 * Pages channels into two-column inner grids, with each outer item holding one page's channel
 * list. That list is bound into a ChannelAdapter, which is created once per page view and refilled
 * on later binds. Clicking a channel reports a service visit, opens the channel and reports
 * activity points, in that order.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import app.channel.IntegralManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import ui.decoration.GridSpacingItemDecoration2;

public class ChannelTwoColumnPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public ChannelTwoColumnPagerAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> channelBeans) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // The 10dp spacing decoration is added only when the grid has no decoration at all, so
        // rebinding a recycled view does not stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 10f)));
        }
        ChannelAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelAdapter(R.layout.item_sy_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            // A recycled page view keeps its ChannelAdapter, and setList below puts this page's
            // channels into it.
            adapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        adapter.setList(channelBeans);
        // The listener is replaced on every bind. It reads the clicked item from the adapter
        // passed into the callback, so the item comes from the page currently bound.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChannelBean item = (ChannelBean) adapter.getItem(position);
                //积分上报
                IntegralManager.reportServiceVisit(1,item.getId());
                AppNavigator.openChannel(getContext(), item);
                IntegralManager.reportActivityIntegral(item.getName());
            }
        });
    }
}
