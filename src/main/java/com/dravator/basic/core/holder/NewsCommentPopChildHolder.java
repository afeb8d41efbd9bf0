/*
 * Renders one reply row inside a comment's child list. It picks the reply text and builds a header
 * prefix: the author name alone, or the author, the reply word and the target user. It hands both
 * to a ShrinkTimerTextView together with the relative creation time. Rows without an id are the
 * "expand more" placeholders appended by NewsCommentPopHolder, and they only get a styled span.
 * For real replies, the text and tap handlers are set in a posted runnable and forwarded to the
 * adapter's CommentListener, which the parent holder installs.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import app.ui.adapter.NewsCommentAdapter;
import app.ui.video.VideoItemBinder;

import app.channel.DateUtil;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

/**
 * 评论回复
 */
public class NewsCommentPopChildHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentPopChildHolder(NewsCommentAdapter mAdapter) {
        super(mAdapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        // Captured as a final local so the lambdas below can reach it; the listener itself is read
        // when the tap happens, not at bind time.
        final NewsCommentAdapter adapter = getAdapter();
        ShrinkTimerTextView mCommentExpand = (ShrinkTimerTextView) holder.getView(R.id.tv_comment_child_content);
        // A non-empty txt wins over content; placeholder beans carry only txt.
        String reviewStr = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        String time = DateUtil.formatRelativeDateDefault(item.getCreateTime(), false);

        // 主楼：#{用户昵称}：# 普通楼层：#{用户1昵称}回复#{用户2昵称}：#
        String name;
        // Example: firstCommentId "10" and replyId "10" give "userA：". A different replyId with
        // replyUsername "userB" gives "userA", a tab, the reply string, a tab, then "userB：".
        if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId())
                || TextUtils.isEmpty(item.getReplyUsername())) {
            name = String.format("%s%s", item.getUsername(), "：");
        } else {
            String mReply = holder.getContext().getString(R.string.string_comment_reply);
            name = String.format("%s%s%s%s", item.getUsername(),
                    "\t" + mReply + "\t",
                    item.getReplyUsername(), "：");
        }

        // An empty id marks the placeholder row, which skips the width-dependent layout below.
        if (TextUtils.isEmpty(item.getId())) {
            SpannableString nameSpan = new SpannableString(reviewStr);
            // Both spans cover index 6 to the end, so the text must be at least 6 characters long;
            // that tail is shrunk to 70% size and greyed.
            nameSpan.setSpan(new RelativeSizeSpan(0.7f), 6, reviewStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, reviewStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mCommentExpand.setText(nameSpan);
        } else {
            // The combined text is name + reviewStr, so this length tells the view where the
            // header ends.
            mCommentExpand.setHeadContentLength(name.length());
            mCommentExpand.setTime(time);
            // 评论动态展示时间
            mCommentExpand.post(() -> {
                // The width is set before the text so the view can break lines against it.
                mCommentExpand.setAvailableWidth(mCommentExpand.getWidth());
                // hasExpand is set to true by the parent's onItemLongClick, which this row
                // triggers from onExpandTap, so later binds show the reply expanded.
                if (item.isHasExpand()) {
                    mCommentExpand.setExpandText(name + reviewStr);
                } else {
                    mCommentExpand.setCloseText(name + reviewStr);
                }

                // The line count is read after the text is set; three or more lines route taps
                // through the shrink listener, and shorter text gets a plain click.
                if (mCommentExpand.getLineCount() >= 3) {
                    mCommentExpand.setContentListener(new ShrinkTimerTextView.ShrinkTimerListener() {
                        @Override
                        public void onContentTap() {
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onItemClick(position, item);
                            }
                        }

                        @Override
                        public void onExpandTap() {
                            // An expand tap is reported as onItemLongClick, which the parent uses
                            // only to set hasExpand.
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onItemLongClick(position, item);
                            }
                        }
                    });
                } else {
                    mCommentExpand.setOnClickListener(v -> {
                        if (adapter.getCommentListener() != null) {
                            adapter.getCommentListener().onItemClick(position, item);
                        }
                    });
                }
            });
        }
    }
}
