/*
 * Binds one of the user's comments: a fold toggle coloured by theme, the comment text in a folding
 * text view, an optional region line, the source article title and a relative date. Tapping the
 * expand area marks the title view as changed. It also sets the expanded flag on the bean at this
 * position in the adapter's data list, so the flag lives in the data and not only in the view.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import me.adapter.CommentAdapter;

import app.channel.DateUtil;

public class CommentHolder extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    public CommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        TextView tv = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView tvTitle = (FolderTextView) holder.getView(R.id.title_tv);
        tvTitle.setText(item.getTxt());
        // The region line is hidden when the region is null or empty. Otherwise it is built from
        // the from_format string resource, with the region as its argument.
        if (TextUtils.isEmpty(item.getRegion())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, item.getRegion()));
        }
        // The click reads the list item by the position captured at bind time. The cast assumes
        // that entry is a CommentBean.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView title = holder.itemView.findViewById(R.id.title_tv);
                title.setChanged(true);
                ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
            }
        });
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + item.getOriginalTitle());
        // A date formatting failure is printed and ignored, and the time view keeps its old text.
        try {
            String date = DateUtil.formatRelativeDateDefault(item.getCreateTime(),false);
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
