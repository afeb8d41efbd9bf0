/*
 * Binds one comment row for a detail list: avatar, reply count, name, region, relative date,
 * praise state, content with a reply prefix, and a more button. Each field's visibility is set in
 * both branches, because views are reused across rows. The content is built here and shown through
 * a posted task, once the view has been laid out. The reply count, praise and more views all
 * forward taps to the adapter's itemViewClick with the row position.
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

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.comment.LoginChecker;
import app.ui.adapter.NewsCommentAdapter;
import app.channel.DateUtil;
import app.util.GlideImageLoader;
import app.util.StringUtils2;

public class MNewsCommentDetailHolder extends VideoItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    public MNewsCommentDetailHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse item, int position) {

        //头像
        Context context = helper.getContext();
        ImageView ivHead = helper.getImageView(R.id.iv_head);
        GlideImageLoader.displayWithSize(3, context, ivHead, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        //回复数
        TextView snsTv = helper.getTextView(R.id.iv_comment_action);
        int count = item.getChildNum();
        // A count of 0 shows an empty label rather than "0". Whether the label is shown depends
        // only on the adapter's show-all flag.
        snsTv.setText(count == 0 ? "" : String.valueOf(count));
        snsTv.setVisibility(getAdapter().isShowAll() ? View.VISIBLE : View.GONE);
        //昵称
        if (TextUtils.isEmpty(item.getUserName())) {
            // INVISIBLE keeps the name's space in the layout; the view is set back to
            // VISIBLE when a recycled row is bound to a comment with a name.
            helper.setViewVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            helper.setViewVisibility(R.id.tv_user_name, View.VISIBLE);
            helper.setText(R.id.tv_user_name, item.getUserName());
        }
        //地址
        String ipFrom = item.getRegion();
        if (TextUtils.isEmpty(ipFrom)) {
            // The region uses GONE, unlike the name's INVISIBLE, so a missing region gives up its
            // space. Its text is the from_format string with the region filled in.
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
        // isPraise 0 means not praised and uses the plain icon and the comment color. Any other
        // value uses the selected icon, tinted with theme color 2 through SRC_ATOP, and that same
        // color for the count.
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(helper.getContext(),R.color.black_comment));
        } else {
            int colorInt = AppThemeInstance.getInstance().getThemeColor2();
            drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(colorInt);
        }

        // The icon goes on the left at its own size. A null drawable leaves no icon.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(StringUtils2.formatCount(item.getPraiseNum()));
        //内容
        String comtContent = item.getContent();

        String user = item.getUserName();
        String beCommentName = item.getBeCommentName();
        final ShrinkTextView tvChildComment = (ShrinkTextView) helper.getView(R.id.tv_comment_content);
        //非二级评论拼接回复前缀
        if (item.getLevel() != 2) {
            String reply = helper.getContext().getString(R.string.string_comment_reply);
            comtContent = String.format("%s%s%s%s", String.format("%s%s", user, "\t" + reply + "\t"), beCommentName, "：", comtContent);
        }
        // Level 2 has no prefix, so its head length is 0. Other levels count the user name that
        // starts the prefix, or use 0 when the name is empty.
        if (item.getLevel() == 2) {
            tvChildComment.setHeadContentLength(0);
        } else {
            tvChildComment.setHeadContentLength(TextUtils.isEmpty(item.getUserName()) ? 0 : item.getUserName().length());
        }
        final String contentHasExpand = comtContent;
        // Deferred until layout so that the available width is the view's real width.
        tvChildComment.post(() -> {
            tvChildComment.setAvailableWidth(tvChildComment.getWidth());
            tvChildComment.setCloseText(contentHasExpand);

        });

        //更多
        ImageView ivMore = (ImageView) helper.getView(R.id.iv_more);
        // The more button appears only on the signed-in user's own comments.
        ivMore.setVisibility(LoginChecker.isCurrentUser(item.getUserId()) ?View.VISIBLE: View.GONE);
        // All three views call the same itemViewClick with the row position, so the receiver tells
        // them apart by the view passed in. Nothing is attached when the adapter has no listener
        // at bind time.
        if (getAdapter().getItemViewClickListener() != null) {
            helper.getView(R.id.iv_comment_action).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }
    }
}
