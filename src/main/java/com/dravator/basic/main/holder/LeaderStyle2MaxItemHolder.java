/*
 * Binds a style-2 leader row using getLeaderIcon rather than the list icon, plus name and
 * administrative level into tv_name and tv_job.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.home.adapter.LeaderStyle2Adapter;
import app.ui.video.VideoItemBinder;

/**
 * 领导列表样式2首项（大图）：头像、姓名、职务
 */
public class LeaderStyle2MaxItemHolder extends VideoItemBinder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle2MaxItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean data, int position) {
        // This getLeaderIcon choice is the only difference from LeaderStyle2ItemHolder's binding.
        holder.loadImage(R.id.iv_leader, data.getLeaderIcon(), R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_name, data.getLeaderName());
        holder.setText(R.id.tv_job, data.getAdministrativeLevel());
    }
}
