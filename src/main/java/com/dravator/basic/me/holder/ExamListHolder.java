/*
 * Binds one exam card in the plain exam list: top margin, title, time window or long-term note,
 * and a status label. An answered exam takes the answered status whatever its exam type. For
 * answered exams it can also show a sample link that opens through O2oNavigator, a points badge,
 * and a marker when the points equal the item's upper-limit value. All optional views are hidden
 * first on each bind, so a recycled card shows only what the current item sets.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;

import app.util.ViewUtils2;

import app.nav.O2oNavigator;

import me.adapter.ExamAdapter;

import app.channel.DateUtil;

public class ExamListHolder extends VideoItemBinder<ExamAdapter, XYBaseViewHolder, ExamBean> {
    public ExamListHolder(ExamAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean examBean, int position) {
        // The first card gets a 35dp top margin and every later card 15dp. The params object is
        // changed in place.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(35);
        } else {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(15);
        }


        holder.setText(R.id.tv_exam_name, examBean.getExamTitle());

        // Only 1 means time-limited, shown as start and end times without the year. Any other
        // value shows the long-term note.
        if (examBean.getIsLimitTime() == 1) {
            holder.setText(R.id.tv_desc, String.format("%s - %s", DateUtil.formatDateMinuteOmitYear(examBean.getStartTime()), DateUtil.formatDateMinuteOmitYear(examBean.getEndTime())));
        } else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // These resets must come before the answered branch, which only ever turns views on.
        holder.setViewVisibility(R.id.tv_sample, View.GONE);
        holder.setViewVisibility(R.id.v_line, View.GONE);
        holder.setViewVisibility(R.id.tv_score, View.GONE);
        holder.setViewVisibility(R.id.tv_max_score, View.GONE);
        if (examBean.getIsAnswer()==1) {
            holder.setText(R.id.tv_state, "已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            // The sample link and its divider appear together, and only when the exam is answered
            // and the URL is non-empty. A tap hands the URL and the holder's context to
            // O2oNavigator.handleUrl.
            if (!TextUtils.isEmpty(examBean.getSampleUrl())) {
                holder.setViewVisibility(R.id.tv_sample, View.VISIBLE);
                holder.setViewVisibility(R.id.v_line, View.VISIBLE);
                holder.getView(R.id.tv_sample).setOnClickListener(v ->
                        O2oNavigator.handleUrl(holder.getContext(), examBean.getSampleUrl()));
            }
            if (examBean.getIntegral() != 0) {
                holder.setText(R.id.tv_score, String.format("+%d积分", examBean.getIntegral()));
                holder.setViewVisibility(R.id.tv_score, View.VISIBLE);
                // Points are compared directly with getIsUpLimit(). For example, integral 50
                // against 50 shows the max marker, while 30 against 50 does not.
                if (examBean.getIntegral() == examBean.getIsUpLimit()) {
                    // 达到了积分的获取上限
                    holder.setViewVisibility(R.id.tv_max_score, View.VISIBLE);

                }
            }
        }
        else if (examBean.getExamType() == 1) {
            // This branch and the two after it run only for unanswered exams. Type 1 is shown as
            // not answered, and types 0 and 2 as not started and ended in the grey colour.
            holder.setText(R.id.tv_state, "未作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));
        }
        else if (examBean.getExamType() == 0) {
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "未开始");
        }
        else if (examBean.getExamType() == 2) {
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "已结束");
        }
    }
}
