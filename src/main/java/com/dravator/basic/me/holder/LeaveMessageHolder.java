/*
 * Binds one message row from a LeaveMessageBean: the content text, an unread marker and a relative
 * creation date.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import me.adapter.LeaveMessageAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;

import app.channel.DateUtil;

public class LeaveMessageHolder extends VideoItemBinder<LeaveMessageAdapter, XYBaseViewHolder, LeaveMessageBean> {

    public LeaveMessageHolder(LeaveMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaveMessageBean channel, int position) {
        TextView titleTv = holder.itemView.findViewById(R.id.title_tv);
        titleTv.setText(channel.getContent());
        View redIcon = holder.itemView.findViewById(R.id.readState_iv);
        // A read state of 0 shows the marker. Any other value hides it with GONE, so the row lays
        // out without its space.
        redIcon.setVisibility(channel.getReadState() == 0 ? View.VISIBLE : View.GONE);
        TextView dateTv = holder.itemView.findViewById(R.id.date_tv);
        // The creation time goes straight to DateUtil with no exception handling here, so a
        // formatting failure is not caught in this method.
        dateTv.setText(DateUtil.formatRelativeMinuteDate(channel.getCreateTime(), false));
    }
}
