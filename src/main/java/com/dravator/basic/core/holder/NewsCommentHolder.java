/*
 * Binds a top-level comment in a comment list together with a nested list of its replies. The
 * header, like and text views are filled as in the detail holder, but without a reply head.
 * Replies go into a fresh NewsCommentAdapter wrapped for an LRecyclerView, and a synthetic summary
 * row is placed in the reply list when there are more than two replies. Taps on the reply count,
 * like, more, the summary row and reply text all reach the outer adapter's ItemViewClickListener
 * with this comment's position.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.video.VideoItemBinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import app.comment.LoginChecker;

import app.ui.adapter.NewsCommentAdapter;

import app.channel.DateUtil;

public class NewsCommentHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, final int position) {
        //显示头像
        GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        //显示回复数
        TextView tvCar = holder.getTextView(R.id.iv_comment_action);
        int count = item.getChildNum();
        tvCar.setText(count == 0 ? "" : String.valueOf(count));
        // The reply count label shows only in show-all mode and stays blank for 0 replies.
        tvCar.setVisibility(getAdapter().isShowAll() ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the name's space in the row, and VISIBLE is restored for recycled rows
        // that have a name.
        if (TextUtils.isEmpty(item.getUsername())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, item.getUsername());
        }
        String city = item.getRegion();
        if (TextUtils.isEmpty(city)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, city));
        }
        holder.setText(R.id.tv_comment_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));

        //显示点赞数
        TextView tvPraise = (TextView) holder.findView(R.id.tv_comment_praise);
        Drawable praiseDrawable;
        // 0 means not liked; any other value gets the selected icon, with the icon and count
        // tinted in the theme's second color.
        if (item.getIsPraise() == 0) {
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getThemeColor2();
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (praiseDrawable != null) {
                praiseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(color);
        }

        tvPraise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        tvPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));


        //显示内容
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();

        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // Posted so that the collapsed text is fitted to the measured width.
        shrinkTextView.post(() -> {
            shrinkTextView.setAvailableWidth(shrinkTextView.getWidth());
            shrinkTextView.setCloseText(content);
        });

        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        ivMore.setVisibility(LoginChecker.isCurrentUser(item.getUserId()) ? View.VISIBLE : View.GONE);

        //回复列表
        LRecyclerView mRecyclerView = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A new nested adapter and wrapper are made on every bind, so a recycled row never keeps
        // another comment's replies.
        NewsCommentAdapter<CommentBean> mAdapter = new NewsCommentAdapter<>(holder.getContext());
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(mAdapter);

        if (item.getList() != null && item.getList().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // With more than two replies a synthetic "view all" row without an id is added. It
            // replaces the third entry when three are present or an earlier summary row at the
            // end, otherwise it is appended. This changes item.getList() itself, so binding
            // again does not add another summary row, e.g.
            // childNum 5 with 3 entries leaves 2 replies plus the summary row.
            if (item.getChildNum() > 2) {
                CommentBean commentBean = new CommentBean();
                commentBean.setViewAllReplies(true);
                commentBean.setTxt(String.format(holder.getContext().getString(R.string.string_child_total), item.getChildNum()));
                // The summary row is recognised by its empty id. For example, childNum 4 with two
                // real replies appends, giving three rows; on a later bind the last row has no id
                // and is replaced rather than duplicated.
                int last = item.getList().size() - 1;
                if (item.getList().size() == 3 || TextUtils.isEmpty(item.getList().get(last).getId())) {
                    item.getList().set(last, commentBean);
                } else {
                    item.getList().add(commentBean);
                }
            }

            // The nested list gets a vertical LinearLayoutManager, TYPE_CHILD rows, this comment's
            // reply list and the wrapper adapter. Load-more and pull-refresh are switched off for
            // it.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            mAdapter.setType(NewsCommentAdapter.TYPE_CHILD);
            mAdapter.refresh(true, item.getList());
            mRecyclerView.setAdapter(wrapperAdapter);
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        } else {
            // With no replies the nested list is hidden.
            mRecyclerView.setVisibility(View.GONE);
        }

        if (getAdapter().getItemViewClickListener() != null) {
            tvCar.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            // On a nested row, the outer listener fires only when the row at that index has an
            // empty id, which is the summary row. It passes the nested list view and this
            // comment's position.
            mAdapter.setItemClickListener((itemView, holder1, view1) -> {
                if (TextUtils.isEmpty(mAdapter.getItems().get(itemView).getId()))
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), mRecyclerView, position);
            });

            // Child rows report content taps here as onItemClick and expand taps as
            // onItemLongClick.
            mAdapter.setCommentListener(new NewsCommentAdapter.CommentListener() {
                @Override
                public void onItemClick(int childPosition, CommentBean commentBean) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), mRecyclerView, position);
                }

                @Override
                public void onItemLongClick(int childPosition, CommentBean commentBean) {
                    // Marks the reply as expanded so that the child holder shows its full text on
                    // a later bind. This call does not redraw anything by itself.
                    commentBean.setHasExpand(true);
                }
            });
        }

    }
}
