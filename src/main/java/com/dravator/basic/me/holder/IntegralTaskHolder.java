/*
 * Binds one points-task row: the task name, a "completed x of y, reward z points" line, and a
 * status label whose text and colour follow progress. Every value is read from the
 * IntegralTaskBean passed to bindData, and nothing is kept between binds.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import me.adapter.IntegralAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;

public class IntegralTaskHolder extends VideoItemBinder<IntegralAdapter, XYBaseViewHolder, IntegralTaskBean> {

    public IntegralTaskHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final IntegralTaskBean channel, int position) {
        holder.setText(R.id.tv_task, channel.getName());

        // Only a positive reward is wrapped in a red font tag; zero or negative is shown as the
        // plain number. setTextOrHide renders the tag as colour.
        final String red = channel.getIntegral() > 0 ? String.format("<font color='#F54d42'>%d</font>", channel.getIntegral()) : String.valueOf(channel.getIntegral());
        // Example: 2 of 5 done with a reward of 10 gives "完成2/5个，奖励<font
        // color='#F54d42'>10</font>积分". A reward of 0 gives "完成2/5个，奖励0积分" with no tag.
        String taskCompletion = String.format("完成%d/%d个，奖励%s积分", channel.getCompletedCount(), channel.getTotalCount(), red);
        holder.setTextOrHide(R.id.tv_task_completion, taskCompletion);

        // This check runs first, so a task with 0 of 0 done counts as complete. A keepOnLine task
        // with 0 done falls through to in progress, and so does any partial count such as 2 of 5.
        if (channel.getCompletedCount() == channel.getTotalCount()) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_tit_47_dd));
        } else if (channel.getCompletedCount() == 0 && !TextUtils.equals("keepOnLine", channel.getCode())) {
            holder.setText(R.id.tv_status, "未完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_center_text_99_99));
        } else {
            holder.setText(R.id.tv_status, "进行中");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
    }
}
