/*
 * Binds a comment-list row showing the avatar, user, date, comment text and the title of the
 * article the comment was posted on. The text is built as HTML, with a grey reply head when the
 * comment answers someone, and shown in a FolderTextView. The reply button's visibility follows
 * the adapter's header flag, and its click goes to the adapter's ItemViewClickListener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util.GlideImageLoader;

import app.ui.adapter.CommentAdapter;

import app.channel.DateUtil;

public class NewsCommentListHolder extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {
    /**
     * Public and overwritten on each bind, so it holds the avatar view of the row bound last.
     */
    public ImageView iv;

    public NewsCommentListHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, final int position) {
        iv = holder.getImageView(R.id.iv_logo);
        GlideImageLoader.displayWithSize(3, holder.getContext(), iv, item.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, item.getUsername());
        holder.setText(R.id.tv_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(), true));
        StringBuilder content = new StringBuilder();
        // A non-empty replyId adds the reply word, the reply username and a fullwidth colon inside
        // a grey font tag, ahead of the comment text.
        if (!TextUtils.isEmpty(item.getReplyId())) {
            content.append("<font color='#999999'>");
            content.append("回复");
            content.append(item.getReplyUsername());
            content.append("：");
            content.append("</font>");
        }
        content.append(TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt());
        FolderTextView tvCounent = (FolderTextView) holder.itemView.findViewById(R.id.tv_end_content);
        // Html.fromHtml turns the font tag into colored text, and the comment text itself is
        // parsed as HTML as well.
        tvCounent.setText(Html.fromHtml(content.toString()));
        holder.setText(R.id.tv_link, "原文: " + item.getOriginalTitle());
        holder.setVisibility(R.id.tv_reply, getAdapter().isShowHeader() ? View.VISIBLE : View.GONE);
        // The link visibility follows canReply, not isShowHeader.
        holder.setVisibility(R.id.tv_link, getAdapter().canReply ? View.VISIBLE : View.GONE);
        // Without a listener, no click handler is set on the reply button.
        if (getAdapter().getItemViewClickListener() != null)
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
    }
}
