package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ChannelCenterAdapter;
import app.ui.adapter.ChannelHeaderAdapter;

/**
 * Binds a channel list into a nested RecyclerView, opening the tapped channel.
 */
public class MiddleNavCenterHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData items, int position) {
        List<ChannelBean> list = (List<ChannelBean>) items.getItemData();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        BaseQuickMultiAdapter channelAdapter;
        // The adapter is created on first bind; on rebind a new one replaces it so that the
        // new list is shown.
        if (recyclerView.getAdapter() == null) {
            channelAdapter = new ChannelCenterAdapter(helper.getContext(), list);
            recyclerView.setAdapter(channelAdapter);
        } else {
            channelAdapter = new ChannelCenterAdapter(helper.getContext(), list);
            recyclerView.swapAdapter(channelAdapter, false);
        }

        // The listener is set again on each bind, replacing the previous one.
        channelAdapter.setItemClickListener((adapter, object, view) -> {
            ChannelBean channelBean = (ChannelBean) object;
            AppNavigator.openChannel(view.getContext(), channelBean);
        });
    }
}
