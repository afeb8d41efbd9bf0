/*
 * Binds one top-level comment in the comment popup: avatar, name, region, date and praise state.
 * It also builds a nested list of child replies with its own NewsCommentAdapter and a collapsible
 * comment body. User actions go to a CommentActionListener set through setItemActionListener.
 * Content clicks and child clicks are forwarded only while the owning adapter reports isShowAll.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.video.VideoItemBinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import app.comment.LoginChecker;

import app.ui.adapter.NewsCommentAdapter;

import app.channel.DateUtil;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class NewsMCommentPopHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

	public interface CommentActionListener {

		void onPraiseClick(int position, MNewsCommentResponse item);

		void onMoreClick(int position, String newsId);

		void onContentClick(int position, MNewsCommentResponse item);

		void onChildItemClick(int position, int itemPosition, MNewsCommentResponse item);

		void onDeleteComment(MNewsCommentResponse item);
	}

	/**
	 * This stays null until setItemActionListener is called. Until then, every forwarded action is
	 * silently dropped.
	 */
	private CommentActionListener mItemActionListener;

	public NewsMCommentPopHolder(NewsCommentAdapter adapter) {
		super(adapter);
	}

	public void setItemActionListener(CommentActionListener itemActionListener) {
		this.mItemActionListener = itemActionListener;
	}

	@Override
	public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse item, final int position) {
		// Notifies EventBus.getDefault() with the item before anything is bound.
		org.greenrobot.eventbus.EventBus.getDefault().post(item);
		ImageView userAvatar = helper.getImageView(R.id.iv_head);
		GlideImageLoader.displayWithSize(3, helper.getContext(), userAvatar, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
		//设置昵称
		if (TextUtils.isEmpty(item.getUserName())) {
			// A missing name uses INVISIBLE, so its space stays in the layout. A missing region
			// uses GONE and collapses.
			helper.setVisibility(R.id.tv_user_name, View.INVISIBLE);
		} else {
			helper.setVisibility(R.id.tv_user_name, View.VISIBLE);
			helper.setText(R.id.tv_user_name, item.getUserName());
		}
		String ip = item.getRegion();
		if (TextUtils.isEmpty(ip)) {
			helper.setVisibility(R.id.tv_comment_ip, View.GONE);
		} else {
			helper.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
			helper.setText(R.id.tv_comment_ip, helper.getContext().getString(R.string.from_format, ip));
		}
		//设置评论时间
		helper.setText(R.id.tv_comment_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
		//设置点赞
		TextView mTvCommentPraise = helper.findView(R.id.tv_comment_praise);
		mTvCommentPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));
		Drawable drawableLeft;
		// An isPraise of 0 shows the outline icon in the secondary text colour. Any other value
		// shows the selected icon in theme red.
		if (item.getIsPraise() == 0) {
			drawableLeft = ContextCompat.getDrawable(helper.getContext(), R.drawable.icon_praise_small);
			mTvCommentPraise.setTextColor(helper.getRootView().getResources().getColor(R.color.theme_second_text_color));
		} else {
			drawableLeft = ContextCompat.getDrawable(helper.getContext(), R.drawable.icon_praise_small_selected);
			mTvCommentPraise.setTextColor(helper.getRootView().getResources().getColor(R.color.color_theme_red));
		}
		mTvCommentPraise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
		mTvCommentPraise.setCompoundDrawablePadding(4);
		mTvCommentPraise.setOnClickListener(v -> {
			if (null != mItemActionListener) {
				mItemActionListener.onPraiseClick(position, item);
			}
		});
		//处理子评论内容
		LRecyclerView childCommentList = (LRecyclerView) helper.getView(R.id.rlv_child_comment);
		// A new child adapter is created on every bind, so listeners from an earlier item never
		// carry over to a recycled row.
		NewsCommentAdapter childAdapter = new NewsCommentAdapter<>(helper.getContext());
		LRecyclerViewAdapter mTempAdapter = new LRecyclerViewAdapter(childAdapter);
		if (null != item.getList() && item.getList().size() > 0) {
			childCommentList.setVisibility(View.VISIBLE);
			// With childNum 5 and two loaded replies, an entry holding only the "expand more" text
			// and no id is appended to the item's own list. The list then has 3 entries, so a
			// later rebind does not append a second one.
			if (item.getChildNum() > 2 && item.getList().size() == 2) {
				MNewsCommentResponse subItem = new MNewsCommentResponse();
				subItem.setContent(helper.getContext().getString(R.string.string_expand_more));
				item.getList().add(subItem);
			}
			childCommentList.setLayoutManager(new LinearLayoutManager(helper.getContext()));
			childAdapter.setType(NewsCommentAdapter.TYPE_M_POP_CHILD);
			childAdapter.refresh(true, item.getList());
			childAdapter.setMCommentListener(new NewsCommentAdapter.MCommentListener() {
				@Override
				public void onItemClick(int childPosition, MNewsCommentResponse item) {
					// Child taps reach the listener only when the parent adapter is in its
					// show-all state.
					if (null != mItemActionListener && getAdapter().isShowAll()) {
						mItemActionListener.onChildItemClick(position, childPosition, item);
					}
				}

				@Override
				public void onItemLongClick(int itemPosition, MNewsCommentResponse item) {
					// This marks the child as expanded. NewsMCommentPopChildHolder reads that flag
					// on its next bind.
					item.setHasExpand(true);
				}
			});
			childAdapter.setItemClickListener((childPosition, childItem, v) -> {
				// Only the id-less "expand more" entry triggers onMoreClick, and it passes the
				// parent comment's id.
				if (TextUtils.isEmpty(((MNewsCommentResponse) childAdapter.getItems().get(childPosition)).getId())) {
					if (null != mItemActionListener) {
						mItemActionListener.onMoreClick(position, item.getId());
					}
				}
			});
			childAdapter.setItemLongClickListener((childPosition, childItem) -> {
				MNewsCommentResponse mItem = (MNewsCommentResponse) childAdapter.getItems().get(childPosition);
				// Deletion is offered only for comments whose user id LoginChecker matches to the
				// current user.
				if (null != mItemActionListener && LoginChecker.isCurrentUser(mItem.getUserId())) {
					mItemActionListener.onDeleteComment(mItem);
				}
			});
			childCommentList.setAdapter(mTempAdapter);
			childCommentList.setPullRefreshEnabled(false);
			childCommentList.setLoadMoreEnabled(false);
		} else {
			childCommentList.setVisibility(View.GONE);
		}
		final String commentContent = item.getContent();
		ShrinkTextView mTvCommentContent = helper.getView(R.id.tv_comment_content);
		// Posting lets the view measure its width before the text is set and its line count is
		// read.
		mTvCommentContent.post(() -> {
			mTvCommentContent.setAvailableWidth(mTvCommentContent.getWidth());
			mTvCommentContent.setCloseText(commentContent);
			if (mTvCommentContent.getLineCount() >= 3) {
				mTvCommentContent.setContentListener(new ShrinkTextView.ShrinkTextListener() {
					@Override
					public void onContentTap() {
						if (null != mItemActionListener && getAdapter().isShowAll()) {
							mItemActionListener.onContentClick(position, item);
						}
					}

					@Override
					public void onExpandTap() {
					}
				});
			} else {
				mTvCommentContent.setOnClickListener(v -> {
					if (null != mItemActionListener && getAdapter().isShowAll()) {
						mItemActionListener.onContentClick(position, item);
					}
				});
			}
			// Returning true consumes the long press only when a delete was dispatched. Otherwise
			// the press falls through.
			mTvCommentContent.setOnLongClickListener(v -> {
				if (null != mItemActionListener && LoginChecker.isCurrentUser(item.getUserId())) {
					mItemActionListener.onDeleteComment(item);
					return true;
				}
				return false;
			});
		});
		// Set after the earlier praise listener, this replaces that listener whenever the adapter
		// has an item-view click listener. In that case, onPraiseClick is no longer called.
		if (getAdapter().getItemViewClickListener() != null) {
			mTvCommentPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
		}
	}
}
