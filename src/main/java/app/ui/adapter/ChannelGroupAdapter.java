/*
 * Shows channels in pages: each item of this adapter is one list of channels, drawn as a nested
 * three-column grid inside the item's own RecyclerView. On each bind, the layout manager, spacing
 * decoration and inner ChannelAdapter are created only the first time a recycled view is seen, and
 * are reused after that with just the list swapped in. Tapping a channel reports a visit, opens
 * the channel and then reports an activity for the channel's name.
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
import ui.decoration.GridSpacingItemDecoration2;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ChannelGroupAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelGroupAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final List<ChannelBean> channelBeans) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        // These checks stop a rebind of a recycled page from stacking a second layout manager or
        // another copy of the spacing decoration.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            // Both spacing values are given in dp and converted to pixels for the current screen.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 9.0F), (int) DeviceUtils.dp2px(getContext(), 3.0F)));
        }
        ChannelAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelAdapter(R.layout.item_tz_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            // The cast depends on the adapter set in the branch above being the one this view
            // keeps.
            adapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        adapter.setList(channelBeans);
        // The listener is set again on every bind. It reads the tapped channel from the inner
        // adapter at click time, so it always matches the list set just above.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                IntegralManager.reportServiceVisit(1, channelBean.getId());
                AppNavigator.openChannel(getContext(), channelBean);
                IntegralManager.reportActivityIntegral(channelBean.getName());
            }
        });
    }
}
