/*
 * Binds one line of the points ledger: the rule name, the points followed by the 积分 suffix, and
 * the creation time formatted by DateUtil.formatRelativeMinuteDate with its flag set to true.
 */
package com.dravator.basic.me.holder;

import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.me.R;

import me.adapter.IntegralAdapter;

import app.channel.DateUtil;

public class IntegralHolder extends VideoItemBinder<IntegralAdapter, XYBaseViewHolder, IntegralDetailResponse> {

    public IntegralHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    /**
     * Each view is found by id on every bind. For example, an integral of 10 renders as "10积分".
     */
    @Override
    public void bindData(XYBaseViewHolder holder, IntegralDetailResponse integral, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_integral_title)).setText(integral.getRuleName());
        ((TextView) holder.itemView.findViewById(R.id.tv_integral)).setText(integral.getIntegral() + "积分");
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtil.formatRelativeMinuteDate(integral.getCreateTime(),true));
    }

}
