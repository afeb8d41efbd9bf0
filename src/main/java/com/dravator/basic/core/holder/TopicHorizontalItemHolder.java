/*
 * Binds one card in a horizontal topic strip: an image, a title and an optional source name. Text
 * colors follow night mode, and the background follows the app's round-image setting. bindData
 * calls getItemBgRes on every bind, so a subclass can change the background alone by overriding
 * it.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.NightModeManager;

import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.AppConfig;

public class TopicHorizontalItemHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Read once when the holder is built; every later bind uses this stored value.
     */
    private final boolean isZssm = AppConfig.isZssmStyle();

    public TopicHorizontalItemHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    /**
     * Picks the rounded-corner background when round images are enabled, otherwise the
     * square-corner variant.
     */
    public int getItemBgRes() {
        return BaseApplication.instance().isRoundImg() ? R.drawable.shape_horizontal_video_bg : R.drawable.shape_horizontal_video_bg_corners_0;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        TextView mTvTitle = holder.getTextView(R.id.tv_title);
        TextView mTvTime = holder.getTextView(R.id.tv_time);
        TextView mTvSource = holder.getTextView(R.id.tv_source);
        // Both branches set all three colors, so a recycled view never keeps the colors of the
        // other mode.
        if (NightModeManager.getInstance().isNightMode()) {
            mTvTitle.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_dd));
            mTvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            mTvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_22));
            mTvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            mTvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }
        holder.getView(R.id.recommend_layout).setBackgroundResource(getItemBgRes());
        // The play icon is always hidden in this card.
        holder.setVisibility(R.id.iv_play, View.GONE);
        // The same 16:9 default image is used both while loading and on failure.
        holder.loadImageWithPlaceholder(R.id.iv_pic, itemData.getCarouselImgUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_pic);
        // Only the bottom corners are set to zero; the top corners keep the view's own radius.
        rcImageView.setBottomLeftRadius(0);
        rcImageView.setBottomRightRadius(0);

        holder.setText(R.id.tv_title, itemData.getTitle());
        String sourceName = itemData.getSourceName();
        // The source is hidden in Zssm style or when it is empty. Visibility is set in both
        // branches because views are recycled.
        if (isZssm || TextUtils.isEmpty(sourceName)) {
            mTvSource.setVisibility(View.GONE);
        } else {
            mTvSource.setVisibility(View.VISIBLE);
            mTvSource.setText(sourceName);
        }
    }
}
