/*
 * Binds one comment row: the user name, the avatar, a relative time, the content with an optional
 * reply prefix, and a reply button that forwards to the adapter's replyListener. The type is
 * generic, but each bound item must be a CommentBean.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;

import app.util.GlideImageLoader;

import app.ui.adapter.CommentAdapter;

import app.channel.DateUtil;

public class ShotCommentListHolder<T> extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, T> {

    /**
     * Kept so the click handler can reach the adapter's replyListener.
     */
    private CommentAdapter mAdapter;
    /**
     * 评论用户头像
     */
    public ImageView iv;

    public ShotCommentListHolder(CommentAdapter mAdapter) {
        super(mAdapter);
        this.mAdapter = mAdapter;
    }

    /**
     * 绑定视图
     */
    @Override
    public void bindData(XYBaseViewHolder holder, T data, int position) {
        // The cast throws a ClassCastException when the data is not a CommentBean.
        CommentBean bean = (CommentBean) data;
        holder.setText(R.id.tv_user, bean.getUserName());
        iv = holder.getImageView(R.id.iv_logo);
        // With no head image the avatar is cleared, so a recycled avatar does not stay visible.
        if (!TextUtils.isEmpty(bean.getHeadImage())) {
            GlideImageLoader.displayImage(3, iv.getContext(), iv, bean.getHeadImage());
        } else {
            GlideImageLoader.clearImage(iv.getContext(), iv);
        }
        holder.setText(R.id.tv_date, DateUtil.formatRelativeDateMinute(bean.getCreatetime()));
        FolderTextView folderTextView = holder.itemView.findViewById(R.id.tv_end_content);
        if (!TextUtils.isEmpty(bean.getReplyName())) {
            // A reply gets a grey "回复name：" prefix before the content, and the whole string is
            // parsed as HTML.
            folderTextView.setText(Html.fromHtml("<font color='#999999'>回复" + bean.getReplyName() + "：</font>" + bean.getContent()));
        } else {
            folderTextView.setText(bean.getContent());
        }
        // The listener is looked up at click time, so it may be set on the adapter after binding;
        // a click sends the comment id and user name.
        holder.setOnClick(R.id.tv_reply, v -> {
            if (mAdapter.replyListener != null) {
                mAdapter.replyListener.onReply(bean.getId(), bean.getUserName());
            }
        });
    }
}
