/*
 * Binds a comment received on a news item from a CommentBean. It fills a theme-coloured fold
 * label, the comment text from getTxt, an optional province, the commenter's avatar and name, the
 * original title and a relative time. The expand click switches the title view to its changed
 * state and sets the expand flag on the adapter item at the bound position.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.adapter.ReceivedCommentAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.channel.DateUtil;

import app.util.GlideImageLoader;

public class NewsReceivedCommentHolder extends VideoItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final CommentBean comment, final int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The blue theme uses color_4385f4 and any other theme uses color_f54d42. The color is
        // re-read on each bind, so rebound rows follow a theme change.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
        FolderTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setText(comment.getTxt());

        View expandLl = holder.itemView.findViewById(R.id.expand_ll);
        // position is final and captured when the row binds. At click time the item at that index
        // is cast to CommentBean and its expand flag is set, after setChanged(true) on the title
        // view.
        expandLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineExpandTextView mTv = holder.itemView.findViewById(R.id.title_tv);
                mTv.setChanged(true);
                ((CommentBean) getAdapter().getItems().get(position)).setExpand(true);
            }
        });

        // A null or empty province hides the label. Otherwise the label shows the province through
        // the from_format string.
        if (TextUtils.isEmpty(comment.getProvince())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, comment.getProvince()));
        }

        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        // The avatar and name are made visible on each bind, whatever state the reused view had.
        received_img.setVisibility(View.VISIBLE);
        // The avatar loads from getHeadImg, with the same circle drawable passed for both drawable
        // arguments.
        GlideImageLoader.displayWithSize(3, holder.getContext(), received_img, comment.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(comment.getUsername());

        TextView originalTitleTv = holder.itemView.findViewById(R.id.originalTitle_tv);
        // The title is prefixed with "原文：" and read from getOriginalTitle.
        originalTitleTv.setText("原文：" + comment.getOriginalTitle());

        TextView timeTv = holder.itemView.findViewById(R.id.time_tv);

        // If time formatting throws, only the stack trace is printed, and the time view keeps its
        // old text.
        try {
            timeTv.setText(DateUtil.formatRelativeDateDefault(comment.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
