/*
 * Binds a live-stream card from the item's MediaBean: the publisher avatar, name and verified
 * mark, the cover image or an avatar fallback, the title, a relative time, a follow button and a
 * live-status badge chosen from the cast state. It extends VideoItemBinder and reads adapter-wide
 * settings (show-video mode, channel index and click listener) through getAdapter(). When the item
 * has no MediaBean, only the paywall icon and the like views are updated, and every other view
 * keeps what the recycled view last showed.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.channel.DateUtil;
import app.ui.adapter.NewsListAdapter;
import app.ui.video.VideoItemBinder;
import app.user2.UserManager;
import app.util.GlideImageLoader;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class NewsSubscribeLiveHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSubscribeLiveHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, final int position) {
        MediaBean bean = item.getMediaBean();
        ImageView ivLogo = holder.getImageView(R.id.iv_subscribe_logo);
        ImageView ivAtlas = holder.getImageView(R.id.iv_atlas);
        TextView tvAtlasNum = holder.getTextView(R.id.tv_atlas);
        if (bean != null) {
            if (getAdapter().getShowVideo()) {
                holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }
            // Read once and used for the status badge at the end of the block.
            final int castState = bean.getCastState();
            // An empty avatar URL falls back to the circle placeholder drawable, so a recycled
            // view never keeps a previous avatar.
            if (!TextUtils.isEmpty(bean.getMediaHeadImg())) {
                GlideImageLoader.displayWithSize(3, ivLogo.getContext(), ivLogo, bean.getMediaHeadImg(),
                        R.drawable.ic_circle_replace,
                        R.drawable.ic_circle_replace);
            } else {
                ivLogo.setImageResource(R.drawable.ic_circle_replace);
            }
            holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> AppNavigator.openMediaDetail(bean));
            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            // The verified mark shows only when the flag is exactly 1.
            holder.setVisibility(R.id.iv_v, bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            final TextView tvName = holder.getTextView(R.id.tv_subscribe_name);
            tvName.setText(bean.getMediaName());
            // The single-argument setTextSize is in sp, so the name tracks the user's font scale.
            tvName.setTextSize(16);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            final TextView tvTime = holder.getTextView(R.id.tv_time);
            TextView tvLikeCount = holder.getTextView(R.id.tv_like);
            ImageView ivLike = holder.getImageView(R.id.iv_like);

            TextView tvTitle = holder.getTextView(R.id.subscribe_live_title);
            holder.loadDefaultImage(R.id.subscribe_live_img, bean.getMediaHeadImg());

            String mediaUrl;
            // The small cover is preferred. For example, an empty coverImg_s with a set coverImg
            // loads coverImg; when both are empty the loader shows the 9:16 placeholder.
            if (!TextUtils.isEmpty(bean.getCoverImg_s())) {
                mediaUrl = bean.getCoverImg_s();
            } else {
                mediaUrl = bean.getCoverImg();
            }
            holder.loadImageWithPlaceholder(R.id.iv_pic, mediaUrl, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            // The avatar view over the cover is shown only when there is no cover URL at all.
            if (!TextUtils.isEmpty(mediaUrl)) {
                holder.setVisibility(R.id.subscribe_live_img, View.GONE);
            } else {
                holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            }

            holder.setText(R.id.subscribe_live_name, bean.getMediaName());

            // The like icon and count are filled here, but both views are hidden at the end of
            // bindData.
            int id = bean.getIsPraise() == 1 ? R.drawable.ic_praise : R.drawable.ic_white_praise;
            final Drawable imageDrawable = ContextCompat.getDrawable(ivLike.getContext(), id);
            ivLike.setImageDrawable(imageDrawable);

            tvLikeCount.setText(String.valueOf(bean.getPraiseCount()));

            tvTime.setText(DateUtil.formatRelativeDateDefault(bean.getLastpublishTime(), false));
            tvTitle.setText(bean.getTitle());

            FollowButton mBtnFollow = (FollowButton) holder.getView(R.id.follow_btn);
            boolean publishFromIos = UserManager.getInstance().hasMedia(bean.getMediaId());
            // The follow button shows only when all three hold: the channel index is not 111, the
            // item comes from the same publish site, and UserManager's hasMedia is false for this
            // media id.
            if (getAdapter().getChannelIndex() != 111 && item.fromSamePublishSite() && !publishFromIos) {
                mBtnFollow.setVisibility(View.VISIBLE);
            } else {
                mBtnFollow.setVisibility(View.GONE);
            }
            // The followed state is set whether or not the button is visible.
            mBtnFollow.setFollowed(bean.getIsSubScribe() == 1);
            // The click is forwarded with the bound position; when the adapter has no listener,
            // none is set here.
            if (getAdapter().getItemViewClickListener() != null) {
                holder.getView(R.id.follow_btn).setOnClickListener(v ->
                        getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            }

            // States 0, 1, 3 and 4 show the live badge with the app name as text, and states 2 and
            // 5 show the finished badge. Any other value leaves the badge as it was.
            if (castState == 0 || castState == 1 || castState == 3 || castState == 4) {
                ivAtlas.setImageDrawable(ContextCompat.getDrawable(ivAtlas.getContext(), R.drawable.ic_live_living));
                tvAtlasNum.setText(R.string.app_name);
            } else if (castState == 2 || castState == 5) {
                ivAtlas.setImageResource(R.drawable.ic_live_finished);
                tvAtlasNum.setText(R.string.live_finished);
            }
        }
        // The paywall icon shows only when a bean exists and its price is above 0; otherwise it is
        // hidden.
        if (bean != null && bean.getPrice() > 0) {
            holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
        // Both like views are hidden in every case, including when there is no bean.
        holder.setVisibility(R.id.tv_like, View.GONE);
        holder.setVisibility(R.id.iv_like, View.GONE);
    }
}
