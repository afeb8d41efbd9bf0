/*
 * Shows header channels in an inner RecyclerView. Every bind builds a new adapter from the item's
 * channel list, and tapping a channel opens it through AppNavigator.
 */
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

public class MiddleNavCenterHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData items, int position) {
        List<ChannelBean> list = (List<ChannelBean>) items.getItemData();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The adapter is set on first bind; on rebind a new one replaces it so that the new
        // list is shown.
        BaseQuickMultiAdapter channelAdapter = new ChannelCenterAdapter(helper.getContext(), list);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(channelAdapter);
        } else {
            // With false, swapAdapter keeps the existing child views instead of recycling all of
            // them at once.
            recyclerView.swapAdapter(channelAdapter, false);
        }

        // Each click casts the clicked object to ChannelBean, so every item the adapter holds must
        // be a channel.
        channelAdapter.setItemClickListener((adapter, object, view) -> {
            ChannelBean channelBean = (ChannelBean) object;
            AppNavigator.openChannel(view.getContext(), channelBean);
        });
    }
}
