/*
 * Shows each outer item, which is a list of channels, as one page holding a nested three-column
 * grid. Each bind reuses what the page's inner RecyclerView already has, creating the grid
 * manager, the 12 dp spacing decoration and the inner ChannelAdapter only when they are missing,
 * and then swaps in the page's channels. Tapping a channel reports a service visit with its id,
 * opens it through the navigator, and reports activity integral with its name.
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

public class ChannelRowAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelRowAdapter(List<List<ChannelBean>> datas) {
        super(R.layout.recycler_item_child_channel_pager, datas);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Pages are recycled, so each setup step is guarded to run once per inner view.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        // Checking the count keeps rebinding from stacking spacing decorations; the padding is
        // zeroed in the same step.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(getContext(), 12),
                    (int) DeviceUtils.dp2px(getContext(), 12)));
        }
        ChannelAdapter rowAdapter;
        if (recyclerView.getAdapter() == null) {
            rowAdapter = new ChannelAdapter(R.layout.item_sq_child_channel);
            recyclerView.setAdapter(rowAdapter);
        } else {
            // A reused page already holds the ChannelAdapter set by an earlier bind.
            rowAdapter = (ChannelAdapter) recyclerView.getAdapter();
        }
        rowAdapter.setList(item);
        // Set again on each bind, replacing the previous listener; the channel is read from the
        // inner adapter at click time, so it matches the page's current list.
        rowAdapter.setOnItemClickListener(new OnItemClickListener() {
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
