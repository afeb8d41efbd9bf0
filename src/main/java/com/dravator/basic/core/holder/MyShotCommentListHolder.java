/*
 * Shows one of the user's comments: the formatted date, the folding content text, and a link line
 * with the source title. The link line is shown only when the adapter allows replies.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;

import app.ui.adapter.CommentAdapter;

import app.channel.DateUtil;

public class MyShotCommentListHolder<T> extends VideoItemBinder<CommentAdapter, XYBaseViewHolder, T> {

    public MyShotCommentListHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, T item, int position) {
        // The generic item must be a CommentBean, or this cast throws.
        CommentBean commentBean = (CommentBean) item;

        boolean isCurrentYear = DateUtil.isThisYear(commentBean.getCreatetime());
        // Dates in the current year omit the year and use MM-dd HH:mm, while older dates keep it
        // and use yyyy-MM-dd HH:mm.
        String result = DateUtil.convertDate(commentBean.getCreatetime(), isCurrentYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_date, result);
        FolderTextView tv_end_content = helper.itemView.findViewById(R.id.tv_end_content);
        tv_end_content.setText(commentBean.getContent());
        helper.setText(R.id.tv_link, "原文: " + commentBean.getShootTitle());
        // Reads the adapter's canReply on every bind, so the link line follows the adapter's
        // current value.
        helper.setVisibility(R.id.tv_link, getAdapter().canReply ? View.VISIBLE : View.GONE);
    }
}
