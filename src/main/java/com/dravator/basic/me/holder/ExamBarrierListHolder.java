/*
 * Binds one exam card in the level-challenge list: top margin, title, a time window or long-term
 * note, a status label, optional points and best-level badges, and the cover image. An answered
 * exam takes the answered status whatever its exam type. The badges are hidden first and shown
 * again only for nonzero values, so a recycled card does not keep them from an earlier item.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;

import app.util.GlideImageLoader;
import app.util.ViewUtils2;

import me.adapter.ExamAdapter;

import app.channel.DateUtil;

public class ExamBarrierListHolder extends VideoItemBinder<ExamAdapter, XYBaseViewHolder, ExamBean> {
    public ExamBarrierListHolder(ExamAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean examBean, int position) {
        // The first card gets a 35dp top margin and every later card 15dp. The layout params are
        // changed in place, without calling setLayoutParams.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(35);
        } else {
            ((RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams()).topMargin = ViewUtils2.dpToPx(15);
        }
        holder.setText(R.id.tv_exam_name, examBean.getExamTitle());

        // Only 1 means time-limited, and shows start and end without the year. Any other value
        // shows the long-term note (长期有效).
        if (examBean.getIsLimitTime() == 1) {
            holder.setText(R.id.tv_desc, String.format("%s - %s", DateUtil.formatDateMinuteOmitYear(examBean.getStartTime()), DateUtil.formatDateMinuteOmitYear(examBean.getEndTime())));
        } else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // The sample link and divider are always hidden here. No later step in this holder shows
        // them again.
        holder.setViewVisibility(R.id.tv_sample, View.GONE);
        holder.setViewVisibility(R.id.v_line, View.GONE);
        holder.setViewVisibility(R.id.tv_score, View.GONE);
        holder.setViewVisibility(R.id.tv_max_barrier, View.GONE);
        // isAnswer equal to 1 takes precedence. Otherwise examType decides: 1 is not answered
        // (未作答), 0 is not started (未开始), and 2 is ended (已结束).
        if (examBean.getIsAnswer()==1) {
            holder.setText(R.id.tv_state, "已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            // For example, integral 20 shows "+20积分"; zero leaves the badge hidden.
            if (examBean.getIntegral() != 0) {
                holder.setText(R.id.tv_score, String.format("+%d积分", examBean.getIntegral()));
                holder.setViewVisibility(R.id.tv_score, View.VISIBLE);
            }
            // For example, a max barrier of 3 shows "最高闯关：3"; zero keeps the badge hidden.
            if (examBean.getMaxBarrier() != 0) {
                holder.setText(R.id.tv_max_barrier, String.format("最高闯关：%d", examBean.getMaxBarrier()));
                holder.setViewVisibility(R.id.tv_max_barrier, View.VISIBLE);
            }

        }

        else if (examBean.getExamType() == 1) {
            holder.setText(R.id.tv_state, "未作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));
        }
        else if (examBean.getExamType() == 0) {
            holder.setText(R.id.tv_state, "未开始");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
        }
        else if (examBean.getExamType() == 2) {
            holder.setText(R.id.tv_state, "已结束");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
        }
        // The cover is loaded from the bean's cover URL on every bind.
        GlideImageLoader.displayImage(0,holder.getContext(), holder.getImageView(R.id.iv_cover), examBean.getCoverImg());

    }
}
