/*
 * Binds one child reply inside the comment popup. The text starts with a prefix of the form
 * "user：" or "user reply target：". Rows that have an id get a collapsible text with the time, and
 * the tap handling depends on how many lines the text takes. A row with an empty id is the "expand
 * more" entry that NewsMCommentPopHolder appends. It is drawn as plain styled text with no
 * listeners.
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

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.ui.adapter.NewsCommentAdapter;

import app.channel.DateUtil;

public class NewsMCommentPopChildHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

	public NewsMCommentPopChildHolder(NewsCommentAdapter adapter) {
		super(adapter);
	}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse item, int position) {
		NewsCommentAdapter mNewsListAdapter = getAdapter();
		ShrinkTimerTextView mTvCommentContent = helper.getView(R.id.tv_comment_child_content);
		final String commentContent = item.getContent();
		final String crateTime = DateUtil.formatRelativeDateDefault(item.getCreateTime(), false);
		String formatHeadPrefix;
		// Level-2 replies and replies with no target name both get the short "user：" prefix. Only
		// other levels that have a target name get the reply form.
		if (item.getLevel() == 2) {
			formatHeadPrefix = String.format("%s%s", item.getUserName(), "：");
		} else if (TextUtils.isEmpty(item.getBeCommentName())) {
			formatHeadPrefix = String.format("%s%s", item.getUserName(), "：");
		} else {
			formatHeadPrefix = String.format("%s%s%s%s", item.getUserName(), "\t" + helper.getContext().getString(R.string.string_comment_reply) + "\t", item.getBeCommentName(), "：");
		}
		if (!TextUtils.isEmpty(item.getId())) {
			final String headPrefix = formatHeadPrefix;
			// The view is given the prefix length separately, because the text set later is prefix
			// plus content in one string.
			mTvCommentContent.setHeadContentLength(headPrefix.length());
			mTvCommentContent.setTime(crateTime);
			// Posting waits until the view is laid out, so getWidth returns the measured width and
			// not 0.
			mTvCommentContent.post(() -> {
				mTvCommentContent.setAvailableWidth(mTvCommentContent.getWidth());
				// hasExpand is stored on the item. NewsMCommentPopHolder sets it from
				// onItemLongClick, so a rebind brings the row back expanded.
				if (item.isHasExpand()) {
					mTvCommentContent.setExpandText(headPrefix + commentContent);
				} else {
					mTvCommentContent.setCloseText(headPrefix + commentContent);
				}
				// Texts of three or more lines use the view's tap callbacks. onExpandTap is routed
				// to onItemLongClick, which marks the item as expanded. Shorter texts get a plain
				// click listener instead.
				if (mTvCommentContent.getLineCount() >= 3) {
					mTvCommentContent.setContentListener(new ShrinkTimerTextView.ShrinkTimerListener() {
						@Override
						public void onContentTap() {
							if (mNewsListAdapter.getMCommentListener() != null) {
								mNewsListAdapter.getMCommentListener().onItemClick(position, item);
							}
						}

						@Override
						public void onExpandTap() {
							if (mNewsListAdapter.getMCommentListener() != null) {
								mNewsListAdapter.getMCommentListener().onItemLongClick(position, item);
							}
						}
					});
				} else {
					mTvCommentContent.setOnClickListener(v -> {
						if (mNewsListAdapter.getMCommentListener() != null) {
							mNewsListAdapter.getMCommentListener().onItemClick(position, item);
						}
					});
				}
			});
		} else {
			// The spans run from index 6 to the end, so the content must be at least 6 characters
			// long, or setSpan throws. That tail is drawn at 0.8 size in grey.
			SpannableString sb = new SpannableString(commentContent);
			sb.setSpan(new RelativeSizeSpan(0.8f), 6, commentContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			sb.setSpan(new RelativeSizeSpan(0.8f), 6, commentContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			sb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, commentContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			mTvCommentContent.setText(sb);
		}
	}
}
