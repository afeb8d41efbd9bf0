/*
 * Binds one special-exam card: a top margin by position, the title, a time window or long-term
 * note, and a status label chosen by specialType.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamSpecialBean;
import com.dravator.basic.me.R;

import app.util.ViewUtils2;

import me.adapter.ExamAdapter;

import app.channel.DateUtil;

public class ExamSpecialListHolder extends VideoItemBinder<ExamAdapter, XYBaseViewHolder, ExamSpecialBean> {
    public ExamSpecialListHolder(ExamAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamSpecialBean examSpecialBean, int position) {
        // The first card gets 35dp above it and the rest 15dp, set directly on the existing layout
        // params.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(35);
        } else {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(15);
        }
        holder.setText(R.id.tv_exam_name, examSpecialBean.getTitle());

        // A value of 1 shows start and end times without the year; any other value shows the
        // long-term note.
        if (examSpecialBean.getIsLimitTime() == 1) {
            holder.setText(R.id.tv_desc, String.format("%s - %s", DateUtil.formatDateMinuteOmitYear(examSpecialBean.getStartTime()), DateUtil.formatDateMinuteOmitYear(examSpecialBean.getEndTime())));
        } else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // specialType 0 shows not started (未开始), 1 in progress (进行中), and 2 ended (已结束). Any other
        // value leaves the label's existing text. Only the in-progress case sets a text colour.
        if (examSpecialBean.getSpecialType() == 0) {
            holder.setText(R.id.tv_state, "未开始");
        } else if (examSpecialBean.getSpecialType() == 1) {
            holder.setText(R.id.tv_state, "进行中");
            ( (TextView)holder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#4DBB6D"));
        } else if (examSpecialBean.getSpecialType() == 2) {
            holder.setText(R.id.tv_state, "已结束");
        }

    }
}
