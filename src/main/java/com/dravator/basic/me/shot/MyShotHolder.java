/*
 * Fills one row of the shot list from a ShotBean: title, a relative creation date and a status
 * label. The label's text, color and background depend on the bean's state. When the app theme
 * feature is on and the adapter is in select mode, the label color is then overridden.
 */
package com.dravator.basic.me.shot;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;

import me.adapter.BurstShotAdapter;

import app.channel.DateUtil;

public class MyShotHolder<T> extends VideoItemBinder<BurstShotAdapter, XYBaseViewHolder, T> {

    public MyShotHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T data, int position) {
        // The cast assumes every item given to this binder is a ShotBean; any other type throws
        // ClassCastException.
        ShotBean burstBean = (ShotBean) data;
        holder.setText(R.id.tv_title, burstBean.getTitle());
        holder.setText(R.id.tv_date_area, DateUtil.formatRelativeDateDefault(burstBean.getCreatetime(), false));
        TextView textView = holder.getTextView(R.id.tv_status);
        // State 1 is pending, 2 is passed and 3 is not passed, each with its own color and
        // drawable. Any other value shows "已处理" with the passed style.
        switch (burstBean.getState()) {
            case 1:
                textView.setText("待处理");
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.color_e34d4d));
                textView.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
                break;
            case 2:
                textView.setText("已通过");
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.color_52b83a));
                textView.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
            case 3:
                textView.setText("未通过");
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.color_99));
                textView.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_notpass));
                break;
            default:
                textView.setText("已处理");
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.color_52b83a));
                textView.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
        }
        // This check runs after the switch, so in select mode color_34 replaces the state color
        // while the label text and background stay.
        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
            BurstShotAdapter adapter = getAdapter();
            if (adapter.isSelectMode()) {
                textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
            }
        }
    }
}
