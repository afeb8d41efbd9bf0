/*
 * Fills a leader row with image, name and administrative level, choosing which image field to load
 * from the row's view type.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.home.adapter.LeaderAdapter;
import app.ui.video.VideoItemBinder;

/**
 * 领导列表项：首项用大图，其余用列表图；姓名、职务
 */
public class LeaderItemHolder extends VideoItemBinder<LeaderAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderItemHolder(LeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean data, int position) {
        // Rows of view type LeaderAdapter.TYPE_MAX_LEADER load getLeaderIcon and every other type
        // loads getLeaderListIcon, so the adapter decides which rows get the large image by their
        // type, not by position.
        String icon = holder.getItemViewType() == LeaderAdapter.TYPE_MAX_LEADER ? data.getLeaderIcon() : data.getLeaderListIcon();
        holder.loadImage(R.id.iv_leader, icon, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_name, data.getLeaderName());
        holder.setText(R.id.tv_job, data.getAdministrativeLevel());
    }
}
