/*
 * Binds a comment received on the user's media from a MediaCommentListResponse. It fills a
 * theme-coloured fold label, the comment text, an optional region, the commenter's avatar and
 * name, the source title and a relative time. The expand click switches the title view to its
 * changed state and sets the expand flag on the adapter item at the bound index.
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
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.channel.DateUtil;

import app.util.GlideImageLoader;

public class MediaReceivedCommentHolder extends VideoItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, MediaCommentListResponse> {

    public MediaReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final MediaCommentListResponse comment, int i) {
        TextView tv_flod = holder.getTextView(R.id.tv_flod);

        // The blue theme uses color_4385f4 and any other theme uses color_f54d42. The color is
        // re-read on each bind.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
        FolderTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setText(comment.getContent());
        // A null or empty province hides the label. The format string here comes from the core
        // module's R rather than this module's.
        if (TextUtils.isEmpty(comment.getProvince())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(com.dravator.basic.core.R.string.from_format, comment.getProvince()));
        }

        View expandLl = holder.itemView.findViewById(R.id.expand_ll);
        // i is captured at bind time, so the click marks whatever item sits at that index in
        // getItems() when it fires.
        expandLl.setOnClickListener(view -> {
            MineExpandTextView mTv = holder.itemView.findViewById(R.id.title_tv);
            mTv.setChanged(true);
            ((CommentBean) getAdapter().getItems().get(i)).setExpand(true);
        });

        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        // The avatar and name are made visible on every bind, so they show whatever visibility the
        // reused view held before.
        received_img.setVisibility(View.VISIBLE);
        // The avatar URL is the commenter's portrait. The same circle drawable is passed for both
        // drawable arguments of the loader.
        GlideImageLoader.displayWithSize(3, holder.getContext(), received_img, comment.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(comment.getUserName());

        TextView originalTitleTv = holder.itemView.findViewById(R.id.originalTitle_tv);
        originalTitleTv.setText("原文：" + comment.getContentTitle());

        TextView timeTv = holder.itemView.findViewById(R.id.time_tv);
        // If time formatting throws, only the stack trace is printed, and the time view keeps its
        // previous text.
        try {
            timeTv.setText(DateUtil.formatRelativeDateDefault(comment.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
