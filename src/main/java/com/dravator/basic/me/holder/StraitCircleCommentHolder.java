/*
 * Binds one of the user's own circle comments from a PostCommentData. It fills a theme-coloured
 * fold label, the comment text, an optional region, the post title and a relative time. The expand
 * click always switches the title view to its changed state and looks up the adapter item by the
 * index captured at bind.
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
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.channel.DateUtil;

public class StraitCircleCommentHolder extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, PostCommentData> {

    public StraitCircleCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final PostCommentData comment, final int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The fold label takes color_theme_blue under the blue theme and color_theme_red
        // otherwise. The theme is checked on every bind.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setText(comment.getContent());
        // The region comes from getRegion. If it is null or empty the label is hidden; otherwise
        // it is shown through the from_format string.
        if (TextUtils.isEmpty(comment.getRegion())) {
            holder.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, comment.getRegion()));
        }

        View expandLl = holder.itemView.findViewById(R.id.expand_ll);
        // The click handler marks the adapter item at the captured position as expanded only when
        // it is a CommentBean.
        expandLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView mTv = holder.itemView.findViewById(R.id.title_tv);
                mTv.setChanged(true);
                // The lookup happens at click time, so it reads the list as it is then. setChanged
                // above runs whatever the item's type turns out to be.
                Object item = getAdapter().getItems().get(position);
                if (item instanceof CommentBean) {
                    ((CommentBean) item).setExpand(true);
                }
            }
        });

        TextView originalTitleTv = holder.itemView.findViewById(R.id.originalTitle_tv);
        // The post title from getTitle is shown after the "原文：" prefix.
        originalTitleTv.setText("原文：" + comment.getTitle());

        TextView timeTv = holder.itemView.findViewById(R.id.time_tv);
        try {
            // The time comes from getCreatetime. If formatting throws, only the stack trace is
            // printed, and the view keeps its previous text.
            timeTv.setText(DateUtil.formatRelativeDateDefault(comment.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
