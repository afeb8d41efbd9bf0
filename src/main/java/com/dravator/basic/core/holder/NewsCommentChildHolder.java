/*
 * Binds one reply row inside a comment's nested reply list, including the synthetic "view all"
 * row. It builds the display text with a "name：" or "name reply name：" head and tells the
 * ShrinkTextView how long the head is. After layout it sets the collapsed or expanded text and
 * wires taps to the adapter's CommentListener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.ui.adapter.NewsCommentAdapter;

public class NewsCommentChildHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentChildHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, final int position) {
        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_child_content);
        // The synthetic summary row uses smaller size-12 text in the secondary color; real replies
        // use size 16 in the theme black.
        if (item.isViewAllReplies()) {
            shrinkTextView.setTextSize(12);
            shrinkTextView.setContentColor(R.color.theme_second_text_color);
        } else {
            shrinkTextView.setTextSize(16);
            shrinkTextView.setContentColor(R.color.theme_black);
        }
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        // Only rows with an id get a head, so the summary row, which has no id, shows its text
        // alone. For example, username A, content hi and replyId equal to firstCommentId give A：hi
        // with a fullwidth colon.
        if (!TextUtils.isEmpty(item.getId())) { //会显示回复标记
            if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId())) { // 没有回复人
                content = String.format("%s%s", String.format("%s%s", item.getUsername(), "\uFF1A"), content);
            } else {
                // When replying to another reply, a tab, the localized reply word and another tab
                // go between the two names.
                String replyReplyUser = "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t";
                content = String.format("%s%s", String.format("%s%s%s%s", item.getUsername(), replyReplyUser, item.getReplyUsername(), "\uFF1A"), content);
            }
        }

        // The head length counts only the username, e.g. 2 for a two-character name, and is 0 when
        // the name is empty.
        shrinkTextView.setHeadContentLength(!TextUtils.isEmpty(item.getUsername()) ? item.getUsername().length() : 0);

        String finalContent = content;
        // Deferred with post so that getWidth returns the laid-out width rather than 0 on a view
        // that has not been measured yet.
        shrinkTextView.post(() -> {
            shrinkTextView.setAvailableWidth(shrinkTextView.getWidth());
            if (item.isHasExpand()) {
                shrinkTextView.setExpandText(finalContent);
            } else {
                shrinkTextView.setCloseText(finalContent);
            }
            // The line count is read after the text is set. At three or more lines, content taps
            // call onItemClick and expand taps call onItemLongClick, which the parent comment
            // holder uses to mark the reply expanded. Shorter text gets only a plain click.
            if (shrinkTextView.getLineCount() >= 3) {
                shrinkTextView.setContentListener(new ShrinkTextView.ShrinkTextListener() {
                    @Override
                    public void onContentTap() {
                        if (getAdapter().getCommentListener() != null) {
                            getAdapter().getCommentListener().onItemClick(position, item);
                        }
                    }

                    @Override
                    public void onExpandTap() {
                        if (getAdapter().getCommentListener() != null) {
                            getAdapter().getCommentListener().onItemLongClick(position, item);
                        }
                    }
                });
            } else {
                shrinkTextView.setOnClickListener(v -> {
                    if (getAdapter().getCommentListener() != null) {
                        getAdapter().getCommentListener().onItemClick(position, item);
                    }
                });
            }
        });

    }
}
