/*
 * Pages channels: each outer item is one page holding a list of channels, bound into a nested
 * three-column grid inside the page's RecyclerView. The grid's layout manager, spacing decoration
 * and child ChannelAdapter are created only on first bind and reused when the page view is
 * recycled. Each bind replaces the child list and its click handler. A tap reports a service
 * visit, opens the channel, then reports activity points by channel name.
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

public class ChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Guarded so a recycled page keeps its existing layout manager instead of getting a new
        // one on each bind.
        if(recyclerView.getLayoutManager() == null){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        // Decorations stack, so without this check every rebind would add another set of 4 dp and
        // 8 dp gaps, converted to pixels.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 4), (int) DeviceUtils.dp2px(getContext(), 8)));
        }

        ChannelAdapter channelChildAdapter;
        if(recyclerView.getAdapter() == null){
            channelChildAdapter = new ChannelAdapter(R.layout.item_rc_child_channel);
            recyclerView.setAdapter(channelChildAdapter);
        }else{
            // The cast assumes this nested RecyclerView's adapter was set by the branch above.
            channelChildAdapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        channelChildAdapter.setList(item);

        channelChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item comes from the adapter passed to the callback, which is the child
                // adapter holding this page's list.
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                IntegralManager.reportServiceVisit(1, channelBean.getId());
                AppNavigator.openChannel(getContext(), channelBean);
                IntegralManager.reportActivityIntegral(channelBean.getName());
            }
        });

    }

}
