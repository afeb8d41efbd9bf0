/*
 * Binds one media comment row: avatar, user name, relative date, content in a FolderTextView, and
 * a link view that is shown only when the adapter allows replies. Reply taps are forwarded to the
 * adapter's itemViewClick with the row position.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

import app.ui.adapter.CommentAdapter;
import app.channel.DateUtil;
import app.util.GlideImageLoader;

public class MediaCommentListHolder extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, MediaCommentResult> {
    /**
     * Overwritten on every bind, so it holds the logo view of the last row bound, not of any
     * particular row.
     */
    public ImageView iv;


    public MediaCommentListHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder helper, final MediaCommentResult item, int position) {

        iv = helper.getImageView(R.id.iv_logo);
        Context context = helper.getContext();
        ImageView ivLogo = iv;
        GlideImageLoader.displayWithSize(3, context, ivLogo, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        helper.setText(R.id.tv_user, item.getUserName());
        // The date is formatted with true here, where the comment holders pass false.
        helper.setText(R.id.tv_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(),true));
        FolderTextView tvContent = (FolderTextView) helper.itemView.findViewById(R.id.tv_end_content);
        tvContent.setText(item.getContent());

        // The adapter's canReply flag decides whether the link view is shown or removed from the
        // layout.
        helper.setViewVisibility(R.id.tv_link, getAdapter().canReply ? View.VISIBLE : View.GONE);

        // The reply listener is attached only when the adapter has an item listener at bind time.
        if (getAdapter().getItemViewClickListener() != null) {
            helper.getView(R.id.tv_reply).setOnClickListener(view -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, position));
        }
    }

}
