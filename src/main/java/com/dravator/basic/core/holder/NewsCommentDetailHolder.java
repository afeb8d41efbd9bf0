/*
 * Binds a top-level comment in a single thread's detail view: avatar, reply count, name, region,
 * relative date, like state and count, and the comment text. Text with a reply head is fitted
 * after layout, as in the child rows. The action, like and more views report clicks through the
 * adapter's ItemViewClickListener with the row position.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

import app.comment.LoginChecker;

import app.ui.adapter.NewsCommentAdapter;

import app.channel.DateUtil;

public class NewsCommentDetailHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentDetailHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, final int position) {
        //显示头像
        GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        //处理回复数量显示
        TextView tvCar = holder.getTextView(R.id.iv_comment_action);
        // A reply count of 0 shows an empty label, and the label itself appears only when the
        // adapter is in show-all mode.
        int count = item.getChildNum();
        tvCar.setText(count == 0 ? "" : String.valueOf(count));
        tvCar.setVisibility(getAdapter().isShowAll() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.getUsername())) {
            // A missing name hides the name view with INVISIBLE, not GONE, so the row layout does
            // not shift. It is set back to VISIBLE when a name is present, so a recycled row shows
            // the name again.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, item.getUsername());
        }
        String city = item.getRegion();
        // The region is hidden with GONE when missing and formatted through from_format when
        // present.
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

        // An isPraise of 0 means not liked, which gives the plain icon and the fixed comment
        // color. Any other value gives the selected icon tinted with the theme's second color via
        // SRC_ATOP, and the count text uses the same color.
        if (item.getIsPraise() == 0) {
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getThemeColor2();
            praiseDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            // getDrawable can return null, so the tint is applied only to a drawable that loaded.
            if (praiseDrawable != null) {
                praiseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(color);
        }

        // The icon is drawn at its own size to the left of the count.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        tvPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));

        //显示内容
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        String replyUser = "";

        // A head is added only when the comment answers someone other than the thread's first
        // comment. TextUtils.equals treats two null ids as equal, so that case gets no head.
        if (!TextUtils.equals(item.getReplyId(), item.getFirstCommentId())) {
            replyUser = String.format("%s%s%s%s", item.getUsername() + "\t", holder.getContext().getString(R.string.string_comment_reply) + "\t", item.getReplyUsername(), "\uFF1A");
            content = String.format("%s%s", replyUser, content);
        }
        // The head length is the username length only when a head was built, e.g. 3 for a
        // three-letter name, and 0 otherwise.
        if (TextUtils.isEmpty(replyUser)) {
            shrinkTextView.setHeadContentLength(0);
        } else {
            shrinkTextView.setHeadContentLength(TextUtils.isEmpty(item.getUsername()) ? 0 : item.getUsername().length());

        }

        String finalContent = content;
        // Runs after layout so the measured width is known before the collapsed text is fitted.
        shrinkTextView.post(() -> {
            shrinkTextView.setAvailableWidth(shrinkTextView.getWidth());
            shrinkTextView.setCloseText(finalContent);
        });

        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        // The more button appears only on the signed-in user's own comments.
        ivMore.setVisibility(LoginChecker.isCurrentUser(item.getUserId()) ? View.VISIBLE : View.GONE);

        // Listeners are set only if the adapter has an ItemViewClickListener, and each one
        // forwards the tapped view and this row's position.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }

    }
}
