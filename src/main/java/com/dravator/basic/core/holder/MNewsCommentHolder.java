/*
 * Binds a top-level comment row and a nested list of its child comments. Avatar, reply count,
 * name, region, date, praise and more button are filled in the same way as in the detail holder.
 * The children go into a new NewsCommentAdapter of type TYPE_M_CHILD inside the row's
 * LRecyclerView, with a summary entry when there are more than two children. Child taps are
 * reported to the parent adapter as a tap on the child list at the parent's position. Expand taps
 * only set a flag on the child item, which takes effect on a later bind.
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

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.video.VideoItemBinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.comment.LoginChecker;
import app.ui.adapter.NewsCommentAdapter;
import app.channel.DateUtil;
import app.util.GlideImageLoader;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class MNewsCommentHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {


    public MNewsCommentHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse item, int position) {

        //头像
        Context context = helper.getContext();
        ImageView ivHead = helper.getImageView(R.id.iv_head);
        GlideImageLoader.displayWithSize(3, context, ivHead, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        //评论数
        TextView snsTv = helper.getTextView(R.id.iv_comment_action);
        int count = item.getChildNum();
        snsTv.setText(count == 0 ? "" : String.valueOf(count));
        // The reply count is hidden unless the adapter shows all; a count of 0 shows an empty
        // label.
        snsTv.setVisibility(getAdapter().isShowAll() ? View.VISIBLE : View.GONE);
        //昵称
        if (TextUtils.isEmpty(item.getUserName())) {
            // INVISIBLE keeps the layout space; the view is made VISIBLE again for later
            // items.
            helper.setViewVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            helper.setViewVisibility(R.id.tv_user_name, View.VISIBLE);
            helper.setText(R.id.tv_user_name, item.getUserName());
        }
        //地址
        String ipFrom = item.getRegion();
        if (TextUtils.isEmpty(ipFrom)) {
            // A missing region is GONE; otherwise it is formatted with from_format.
            helper.setViewVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            helper.setViewVisibility(R.id.tv_comment_ip, View.VISIBLE);
            helper.setText(R.id.tv_comment_ip, helper.getContext().getString(R.string.from_format, ipFrom));
        }

        //日期
        helper.setText(R.id.tv_comment_date, DateUtil.formatRelativeDateDefault(item.getCreateTime(), false));
        //点赞量
        TextView tvPraise = (TextView) helper.findView(R.id.tv_comment_praise);
        Drawable drawable;
        // isPraise 0 uses the plain icon and color; any other value uses the tinted selected icon
        // and theme color 2.
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.black_comment));
        } else {
            int colorInt = AppThemeInstance.getInstance().getThemeColor2();
            drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(colorInt);
        }

        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));
        //更多
        ImageView ivMore = (ImageView) helper.getView(R.id.iv_more);
        // The more button is shown only for comments by the signed-in user.
        ivMore.setVisibility(LoginChecker.isCurrentUser(item.getUserId()) ? View.VISIBLE : View.GONE);

        //子评论
        LRecyclerView rlvChildComment = (LRecyclerView) helper.getView(R.id.rlv_child_comment);
        // A new child adapter and wrapper are made on every bind, even when the list ends up
        // hidden.
        NewsCommentAdapter childCommentAdapter = new NewsCommentAdapter<>(helper.getContext());
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(childCommentAdapter);
        // The child list is shown only when the item's list is non-null and non-empty.
        if (item.getList() != null && item.getList().size() > 0) {
            rlvChildComment.setVisibility(View.VISIBLE);
            // The ArrayList copy holds the same response objects, so flags set on children later
            // still reach item's list.
            List<MNewsCommentResponse> childList = new ArrayList<>(item.getList());
            // With more than two children, a summary entry is added. If childNum is 5 and three
            // children are loaded, the third is replaced, giving two children and the summary. If
            // two are loaded, the summary is appended as the third entry.
            if (item.getChildNum() > 2) {
                MNewsCommentResponse d = new MNewsCommentResponse();
                // The summary entry only carries content, built from string_child_total and
                // childNum. No id, user or level is set on it.
                d.setContent(String.format(helper.getContext().getString(R.string.string_child_total), item.getChildNum()));
                if (childList.size() == 3) {
                    // This changes a copy of item's list, so binding again does not make it grow.
                    childList.set(2, d);
                } else {
                    childList.add(d);
                }
            }

            // The nested list gets a vertical layout, the child type and the copied list.
            // Load-more and pull-to-refresh are turned off, since the children are a fixed
            // preview.
            rlvChildComment.setLayoutManager(new LinearLayoutManager(helper.getContext()));
            childCommentAdapter.setType(NewsCommentAdapter.TYPE_M_CHILD);
            childCommentAdapter.refresh(true, childList);
            rlvChildComment.setAdapter(mLRecyclerViewAdapter);
            rlvChildComment.setLoadMoreEnabled(false);
            rlvChildComment.setPullRefreshEnabled(false);
        } else {
            rlvChildComment.setVisibility(View.GONE);
        }
        //内容
        final ShrinkTextView tvComment = (ShrinkTextView) helper.getView(R.id.tv_comment_content);
        // The top-level content is shown as it is, with no reply prefix and no head length set,
        // after layout supplies the width.
        tvComment.post(() -> {
            tvComment.setAvailableWidth(tvComment.getWidth());
            tvComment.setCloseText(item.getContent());
        });

        if (getAdapter().getItemViewClickListener() != null) {
            // Reply count, praise and more taps all reach itemViewClick with this row's position.
            snsTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            // The child listener is set only when the parent adapter has an item listener, which
            // onItemClick below relies on.
            childCommentAdapter.setMCommentListener(new NewsCommentAdapter.MCommentListener() {
                @Override
                public void onItemClick(int childPosition, MNewsCommentResponse response) {
                    // The child's position and data are dropped. The parent sees a tap on the
                    // child list view at its own position.
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rlvChildComment, position);
                }

                @Override
                public void onItemLongClick(int childPosition, MNewsCommentResponse response) {
                    // This only marks the child as expanded without rebinding. The summary entry
                    // is rebuilt on each bind, so its flag is not kept.
                    response.setHasExpand(true);
                }
            });
        }
    }

}
