/*
 * Binds a top-level comment row in a comment pop-up: avatar, name, region, relative time, praise
 * count and state, the text in a ShrinkTextView, and a nested list of replies. The reply list is
 * rebuilt on every bind with a fresh NewsCommentAdapter of type TYPE_POP_CHILD. User actions leave
 * through the CommentActionListener given to setItemActionListener. Most of them are gated by the
 * outer adapter's isShowAll() or by LoginChecker confirming the comment's author is the current
 * user. When more replies exist than are loaded, a placeholder bean without an id is appended, and
 * tapping it reports onCommentDelete with the parent comment's id.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.NewsCommentAdapter;
import app.ui.video.VideoItemBinder;

import app.channel.DateUtil;
import app.comment.LoginChecker;
import app.util.GlideImageLoader;
import app.util.StringUtils2;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentPopHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    /**
     * May be null; every use checks it at event time, so a listener set after binding still
     * receives later taps.
     */
    private CommentActionListener mItemActionListener;

    public void setItemActionListener(CommentActionListener mItemActionListener) {
        this.mItemActionListener = mItemActionListener;
    }

    public NewsCommentPopHolder(NewsCommentAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final CommentBean item, final int position) {
        // Runs on each bind, including rebinds while scrolling, so subscribers can receive the
        // same bean more than once.
        EventBus.getDefault().post(item);
        Context context = holder.getContext();
        ImageView headView = holder.getImageView(R.id.iv_head);
        GlideImageLoader.displayWithSize(3, context, headView, item.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // INVISIBLE keeps the name's space in the layout, while the region view below collapses
        // with GONE.
        if (TextUtils.isEmpty(item.getUsername())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, item.getUsername());
        }
        String ipLocation = item.getRegion();
        if (TextUtils.isEmpty(ipLocation)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            //归属地
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, ipLocation));
        }
        //时间
        holder.setText(R.id.tv_comment_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
        TextView tvCommentPraise = (TextView) holder.findView(R.id.tv_comment_praise);
        //点赞
        tvCommentPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));

        // Only an isPraise of 0 counts as not praised; any other value tints the selected icon and
        // the count text with the theme's second color.
        Drawable drawable;
        // 是否点赞 0：未点赞，1：点赞
        if (item.getIsPraise() == 0) {
            // 未点赞
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvCommentPraise.setTextColor(holder.getContext().getResources().getColor(R.color.black_comment));
        } else {
            int color2 = AppThemeInstance.getInstance().getThemeColor2();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(color2, PorterDuff.Mode.SRC_ATOP);
            }
            tvCommentPraise.setTextColor(color2);
        }
        tvCommentPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // This listener is replaced below when the outer adapter has an item-view click listener.
        tvCommentPraise.setOnClickListener(v -> {
            if (mItemActionListener != null) {
                mItemActionListener.onItemClick(position, item);
            }
        });

        //子评论列表
        LRecyclerView recyclerView = holder.getView(R.id.rlv_child_comment);
        // A new inner adapter is created on every bind; LRecyclerView is given it wrapped in an
        // LRecyclerViewAdapter.
        NewsCommentAdapter adapter = new NewsCommentAdapter(holder.getContext());
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        if (item.getList() != null && item.getList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // Example: childNum 5 with 2 loaded replies appends a third, id-less bean. On a rebind
            // the list already holds 3 entries, so no second placeholder is added.
            if (item.getChildNum() > 2 && item.getList().size() == 2) {
                CommentBean bean = new CommentBean();
                bean.setTxt(holder.getContext().getString(R.string.string_expand_more));
                item.getList().add(bean);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            adapter.setType(NewsCommentAdapter.TYPE_POP_CHILD);
            adapter.refresh(true, item.getList());
            adapter.setCommentListener(new NewsCommentAdapter.CommentListener() {
                @Override
                public void onItemClick(int childPosition, CommentBean item) {
                    // getAdapter() here is the outer adapter, so reply taps are ignored unless it
                    // shows everything; both the row position and the reply position are passed.
                    if (mItemActionListener != null && getAdapter().isShowAll()) {
                        mItemActionListener.onChildReply(position, childPosition, item);
                    }
                }

                @Override
                public void onItemLongClick(int childPosition, CommentBean item) {
                    // This only sets the flag; the reply row reads it the next time it binds.
                    item.setHasExpand(true);
                }
            });

            // Only the placeholder, recognised by its empty id, reacts to item clicks; real
            // replies are handled through the CommentListener above.
            adapter.setItemClickListener((position1, data, view) -> {
                CommentBean item1 = (CommentBean) adapter.getItems().get(position1);
                if (TextUtils.isEmpty(item1.getId())) {
                    //展开更多
                    if (mItemActionListener != null) {
                        mItemActionListener.onCommentDelete(position, item.getId());
                    }
                }
            });

            // A long press on a reply opens the menu with false, and only when the reply's author
            // is the current user.
            adapter.setItemLongClickListener((position12, item12) -> {
                CommentBean bean = (CommentBean) adapter.getItems().get(position12);
                if (mItemActionListener != null && LoginChecker.isCurrentUser(bean.getUserId())) {
                    mItemActionListener.onCommentMenu(bean, false);
                }
            });
            // The wrapper is attached after data and listeners are in place; pull-refresh and
            // load-more are off because all replies come from the bean.
            recyclerView.setAdapter(wrapperAdapter);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        String reviewStr = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        ShrinkTextView mCommentExpand = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // Posted so that the width handed to the view comes from a later pass than this bind.
        mCommentExpand.post(() -> {
            mCommentExpand.setAvailableWidth(mCommentExpand.getWidth());
            mCommentExpand.setCloseText(reviewStr);
            // Three or more lines use the shrink listener, whose expand tap does nothing here;
            // shorter text gets a plain click with the same gate.
            if (mCommentExpand.getLineCount() >= 3) {
                mCommentExpand.setContentListener(new ShrinkTextView.ShrinkTextListener() {
                    @Override
                    public void onContentTap() {
                        if (mItemActionListener != null && getAdapter().isShowAll()) {
                            mItemActionListener.onContentClick(position, item);
                        }
                    }

                    @Override
                    public void onExpandTap() {
                    }
                });
            } else {
                mCommentExpand.setOnClickListener(v -> {
                    if (mItemActionListener != null && getAdapter().isShowAll()) {
                        mItemActionListener.onContentClick(position, item);
                    }
                });
            }

            // Returning false when the menu is not opened leaves the long press unconsumed.
            mCommentExpand.setOnLongClickListener(v -> {
                if (mItemActionListener != null && LoginChecker.isCurrentUser(item.getUserId())) {
                    mItemActionListener.onCommentMenu(item, true);
                    return true;
                }
                return false;
            });
        });

        // When set, this replaces the praise listener from above, so praise taps go to the adapter
        // instead of mItemActionListener.onItemClick.
        if (getAdapter().getItemViewClickListener() != null) {
            tvCommentPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().
                    itemViewClick(getAdapter(), v, position));
        }
    }

    /**
     * Callbacks for the row: content taps, praise taps, owner menus, replies to a child, and the
     * placeholder tap that carries the parent id.
     */
    public interface CommentActionListener {
        void onContentClick(int position, CommentBean item);

        void onItemClick(int position, CommentBean item);

        void onCommentMenu(CommentBean item, boolean isCurrentUser);

        void onChildReply(int position, int childPosition, CommentBean item);

        void onCommentDelete(int position, String parentId);
    }
}
