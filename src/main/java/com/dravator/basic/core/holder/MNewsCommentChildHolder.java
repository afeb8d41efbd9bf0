/*
 * Builds one reply comment's text and gives it to a ShrinkTextView once the view has a width, then
 * sends taps to the adapter's comment listener. The line count after the text is set decides
 * whether taps go through the shrink listener or through a plain click listener. The listener is
 * looked up on the adapter at tap time, not at bind time.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.ui.adapter.NewsCommentAdapter;

public class MNewsCommentChildHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    public MNewsCommentChildHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse item, int position) {
        ShrinkTextView tvChildComment = (ShrinkTextView) helper.getView(R.id.tv_comment_child_content);
        String comtContent = item.getContent();
        String user = item.getUserName();
        String beCommentName = item.getBeCommentName();
        // Items with an empty id keep their raw content. For a level other than 2, user "A", reply
        // text R, target "B" and content "hi" become "A\tR\tB：hi". Level 2 gives "A：hi".
        if (!TextUtils.isEmpty(item.getId())) {
            //非二级评论拼接回复前缀
            if (item.getLevel() != 2) {
                String reply = helper.getContext().getString(R.string.string_comment_reply);
                comtContent = String.format("%s%s%s%s", String.format("%s%s", user, "\t" + reply + "\t"), beCommentName, "：", comtContent);
            } else {
                comtContent = String.format("%s%s", String.format("%s%s", user, "："), comtContent);
            }
        }
        // The head length is the user name's length, for example 1 for "A", or 0 when the name is
        // empty. It is set even when no prefix was added.
        tvChildComment.setHeadContentLength(!TextUtils.isEmpty(item.getUserName()) ? item.getUserName().length() : 0);
        final String finalContent = comtContent;
        // Posted so it runs after layout, when getWidth() gives the measured width rather than 0
        // on a first bind.
        tvChildComment.post(() -> {
            tvChildComment.setAvailableWidth(tvChildComment.getWidth());
            // The item's expand flag chooses between the full text and the shortened text.
            if (item.isHasExpand()) {
                tvChildComment.setExpandText(finalContent);
            } else {
                tvChildComment.setCloseText(finalContent);
            }
            // With three or more lines, content taps go to onItemClick and expand taps go to
            // onItemLongClick. Shorter text only reports clicks on the whole view.
            if (tvChildComment.getLineCount() >= 3) {
                tvChildComment.setContentListener(new ShrinkTextView.ShrinkTextListener() {
                    @Override
                    public void onContentTap() {
                        //内容点击
                        if (getAdapter().getMCommentListener()!=null){
                            getAdapter().getMCommentListener().onItemClick(position,item);
                        }
                    }

                    @Override
                    public void onExpandTap() {
                        if (getAdapter().getMCommentListener()!=null){
                            getAdapter().getMCommentListener().onItemLongClick(position,item);
                        }
                    }
                });
            } else {
                tvChildComment.setOnClickListener(v->{
                    if (getAdapter().getMCommentListener()!=null){
                        getAdapter().getMCommentListener().onItemClick(position,item);
                    }
                });
            }
        });

    }
}
