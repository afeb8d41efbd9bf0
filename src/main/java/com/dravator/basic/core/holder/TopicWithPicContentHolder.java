/*
 * Binds a picture item inside a topic list. Time and source text are colored for night or day mode
 * and shown or hidden by site flags. The cover is loaded into a picture view with square bottom
 * corners, and the title is colored by read state. Both site flags are read once, when the holder
 * is built.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.NightModeManager;

import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.DateUtil;
import app.channel.ReadMarker;

public class TopicWithPicContentHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Both flags are fixed when the holder is constructed. A later config change does not reach
     * holders that already exist.
     */
    private final boolean isZssm = AppConfig.isSourceHiddenSite();
    private final boolean isHideTime = AppConfigHelper.isEnabledByDefault();

    public TopicWithPicContentHolder(NewsMultiTypeAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // Items without a topic bean are skipped entirely, so the following null check on bean
        // always passes.
        if (null == item || null == item.getTopicBean()) return;
        final NewsTopicBean bean = item.getTopicBean();
        final TextView tvTime = helper.getTextView(R.id.tv_time);
        final TextView tvSource = helper.getTextView(R.id.tv_source);
        final boolean mIsDarkMode = NightModeManager.getInstance().isNightMode();
        if (mIsDarkMode) {
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
        } else {
            tvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
        }
        if (bean != null) {
            if (isHideTime) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                // The time shown is the topic's creation time, not the item's.
                tvTime.setText(DateUtil.formatRelativeDateDefault(bean.getCreatetime(), false));
            }
            final String sourceName = item.getSourceName();
            // The source is hidden when the site flag is set or the item has no source name.
            // Otherwise the item's own source name is shown.
            if (isZssm || TextUtils.isEmpty(sourceName)) {
                tvSource.setVisibility(View.GONE);
            } else {
                tvSource.setVisibility(View.VISIBLE);
                tvSource.setText(sourceName);
            }

            // 图片
            final int ivPicId = R.id.iv_pic;
            // The picture view gets two load calls: first the small cover with the 16:9
            // placeholder, then the carousel image URL, which falls back to the small cover when
            // the URL is empty.
            helper.loadImage(ivPicId, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
            //设置轮播图
            final String carouselImgUrl = TextUtils.isEmpty(item.getCarouselImgUrl()) ?
                    item.getMCoverImg_s() :
                    item.getCarouselImgUrl();
            helper.loadDefaultImage(ivPicId, carouselImgUrl);
            final RCImageView imageView = (RCImageView) helper.getView(ivPicId);
            // Only the bottom corner radii are set here, both to zero.
            imageView.setBottomLeftRadius(0);
            imageView.setBottomRightRadius(0);
            final int tvTitleId = R.id.tv_title;
            helper.setText(tvTitleId, item.getTitle());
            final TextView titleView = (TextView) helper.getView(tvTitleId);
            // The title color is chosen from the read state stored under the item's id.
            ReadMarker.setTextColorByState(titleView, item.getId());
        }
    }
}
