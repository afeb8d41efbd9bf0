/*
 * Binds one channel item by writing the channel's name into the tv_name text view; nothing else
 * from ChannelBean is shown.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.home.adapter.ChannelAdapter;
import app.ui.video.VideoItemBinder;

/**
 * 选择栏目列表项：显示栏目名称
 */
public class ChannelItemHolder extends VideoItemBinder<ChannelAdapter, XYBaseViewHolder, ChannelBean> {

    public ChannelItemHolder(ChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelBean data, int position) {
        // Position is not used; every row looks the same apart from the name.
        holder.setText(R.id.tv_name, data.getName());
    }
}
