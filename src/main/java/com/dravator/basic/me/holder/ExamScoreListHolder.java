/*
 * Binds one row of the exam points history: the title, the points earned with a plus sign, and the
 * end time without the year. The divider is hidden on the final row.
 */
package com.dravator.basic.me.holder;

import android.view.View;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamScoreBean;
import com.dravator.basic.me.R;

import me.adapter.ExamAdapter;

import app.channel.DateUtil;

public class ExamScoreListHolder extends VideoItemBinder<ExamAdapter, XYBaseViewHolder, ExamScoreBean> {
    public ExamScoreListHolder(ExamAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamScoreBean examScoreBean, int position) {
        // Position is compared with the adapter's count at bind time. When rows are appended, the
        // former last row keeps its hidden divider until it is bound again.
        holder.setViewVisibility(R.id.v_line,position==getAdapter().getItemCount()-1? View.GONE:View.VISIBLE);
        holder.setText(R.id.tv_exam_name, examScoreBean.getExamTitle());
        // For example, integral 15 renders as "+15".
        holder.setText(R.id.tv_score, String.format("+%d",examScoreBean.getIntegral()));
        holder.setText(R.id.tv_desc, DateUtil.formatDateMinuteOmitYear(examScoreBean.getEndTime()));
    }
}
