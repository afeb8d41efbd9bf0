/*
 * Binds a circle comment the user received, from a PostCommentData. It fills a theme-coloured fold
 * label, the comment text, an optional province, the commenter's avatar and name, the post title
 * and a relative time. The expand click always switches the title view to its changed state, then
 * checks the type of the adapter item at the bound index before setting its flag.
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
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.channel.DateUtil;

import app.util.GlideImageLoader;

public class StraitCircleReceivedCommentHolder extends VideoItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, PostCommentData> {

    public StraitCircleReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final PostCommentData comment, final int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The fold label takes color_theme_blue under the blue theme and color_theme_red
        // otherwise, re-read on every bind.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setText(comment.getContent());

        View expandLl = holder.itemView.findViewById(R.id.expand_ll);
        // The click handler uses the captured position and marks the item there as expanded only
        // when it is a CommentBean.
        expandLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineExpandTextView mTv = holder.itemView.findViewById(R.id.title_tv);
                mTv.setChanged(true);
                // The index was captured at bind time, so this reads whatever item occupies that
                // slot when the click fires.
                Object item = getAdapter().getItems().get(position);
                if (item instanceof CommentBean) {
                    ((CommentBean) item).setExpand(true);
                }
            }
        });

        // The region text here comes from getProvince, while StraitCircleCommentHolder reads
        // getRegion from the same type. A null or empty value hides the label.
        if (TextUtils.isEmpty(comment.getProvince())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, comment.getProvince()));
        }

        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        // The avatar and name are made visible on each bind, so a reused view always shows them.
        received_img.setVisibility(View.VISIBLE);
        // The avatar loads from getUserImg, with the same circle drawable passed for both drawable
        // arguments.
        GlideImageLoader.displayWithSize(3, holder.getContext(), received_img, comment.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(comment.getUserName());

        TextView originalTitleTv = holder.itemView.findViewById(R.id.originalTitle_tv);
        // The post title from getTitle is shown after the "原文：" prefix.
        originalTitleTv.setText("原文：" + comment.getTitle());

        TextView timeTv = holder.itemView.findViewById(R.id.time_tv);

        try {
            // The time comes from getCreatetime. If formatting throws, only the stack trace is
            // printed, and the view keeps its earlier text.
            timeTv.setText(DateUtil.formatRelativeDateDefault(comment.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
