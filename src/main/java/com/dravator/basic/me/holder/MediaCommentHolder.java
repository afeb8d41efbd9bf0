/*
 * Binds one of the user's own comments from a MyMediaComment: a theme-coloured fold label, the
 * comment text, an optional origin region, the source title and a relative time. The expand area's
 * click handler switches the title view to its changed state and sets the expand flag on the
 * adapter item at the bound index.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.adapter.CommentAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.channel.DateUtil;

public class MediaCommentHolder extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, MyMediaComment> {

    public MediaCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final MyMediaComment comment, int i) {
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The theme is read on every bind, so a theme change shows on rows as they are rebound.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setText(comment.getContent());

        // A null or empty province hides the label. Otherwise the label is shown with the province
        // filled into the from_format string.
        if (TextUtils.isEmpty(comment.getProvince())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, comment.getProvince()));
        }

        View expandLl = holder.itemView.findViewById(R.id.expand_ll);
        // The lambda captures i at bind time. The item it marks is whatever sits at that index in
        // getItems() when the click fires.
        expandLl.setOnClickListener(view -> {
            MineExpandTextView mTv = holder.itemView.findViewById(R.id.title_tv);
            mTv.setChanged(true);
            ((CommentBean) getAdapter().getItems().get(i)).setExpand(true);
        });

        TextView originalTitleTv = holder.itemView.findViewById(R.id.originalTitle_tv);
        originalTitleTv.setText("原文：" + comment.getContentTitle());

        TextView timeTv = holder.itemView.findViewById(R.id.time_tv);

        // If time formatting throws, only the stack trace is printed, and the time view keeps the
        // text it already had.
        try {
            timeTv.setText(DateUtil.formatRelativeDateDefault(comment.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
