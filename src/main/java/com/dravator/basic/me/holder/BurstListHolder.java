/*
 * Binds one burst report row with three parts: a title, a line joining the relative date and the
 * area, and a status label. The label's text and colours depend on the item's state and the
 * current theme. A final check then overrides the status colour when a theme feature is on and the
 * adapter is in select mode.
 */
package com.dravator.basic.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.me.R;

import me.adapter.BurstShotAdapter;

import app.channel.DateUtil;

public class BurstListHolder extends VideoItemBinder<BurstShotAdapter, XYBaseViewHolder, BurstBean> {

    public BurstListHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, BurstBean item, int position) {
        Context mContext = holder.getContext();
        // An empty title leaves the title view's existing text as it is.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.tv_title, item.getTitle());
        }
        // With both parts present the line is the formatted date, a space, then the area. With
        // only the area it starts with the space. With neither it is empty.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getCreatetime())) {
            buffer.append(DateUtil.formatRelativeDateDefault(item.getCreatetime(), false));

        }
        if (!TextUtils.isEmpty(item.getArea())) {
            buffer.append(" ");
            buffer.append(item.getArea());
        }
        holder.setText(R.id.tv_date_area, buffer.toString());
        TextView statusTv = holder.getTextView(R.id.tv_status);
        // Only state 1 counts as pending (待处理). Every other value, including 0, is shown as
        // processed (已处理), with the secondary status colour and the first-level title colour.
        if (item.getState() != 1) {
            statusTv.setText("【已处理】");
            statusTv.setTextColor(mContext.getResources().getColor(R.color.theme_second_text_color));
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.theme_first_text_color));
        } else {
            statusTv.setText("【待处理】");
            // A themeCode() of 0 selects the blue theme colour; any other code selects the red
            // one.
            statusTv.setTextColor(themeCode() == 0 ? ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue) : ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.theme_black));
        }
        // This runs after both branches, so its colour wins over theirs. Only the status colour
        // changes; the title keeps its colour.
        if (AppThemeInstance.getInstance().hasFeatureEnabled() && getAdapter().isSelectMode()) {
            statusTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
        }

    }

}
