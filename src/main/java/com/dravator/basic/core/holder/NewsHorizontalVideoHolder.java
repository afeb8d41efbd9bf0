/*
 * Binds a horizontal news row with a picture, which may be an article or a subscription item. It
 * first moves the play icon inside the image container according to the theme's play-button
 * position. It then fills in the title, time and source, colouring them for night or day mode. The
 * picture's corners depend on the app-wide rounding flag. The title turns grey when its id is in
 * the read history.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.GlideImageLoader;
import app.util.NightModeManager;

import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.DateUtil;
import app.channel.HistoryCache;

public class NewsHorizontalVideoHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHorizontalVideoHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder helper) {
        ImageView playBtn = helper.getView(R.id.iv_play);
        if (playBtn == null) {
            return;
        }

        ConstraintLayout parent = helper.getView(R.id.cl_container_image);
        // Cloning from the parent starts from the layout's current constraints, so each case below
        // only edits the edges it names.
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        int playBtPosition = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
        // Case 1 adds top and right links without clearing, case 2 keeps the layout as is, and
        // case 3 clears all links and pins the icon to the top-right. Case 4 drops the bottom link
        // and pins the top. Case 5 drops the left link and pins the right. Any other value leaves
        // the set unchanged.
        switch (playBtPosition) {
            case 1:
                set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                break;
            case 2:
                break;
            case 3:
                set.clear(R.id.iv_play);
                set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                break;
            case 4:
                set.clear(R.id.iv_play, ConstraintSet.BOTTOM);
                set.connect(R.id.iv_play, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                break;
            case 5:
                set.clear(R.id.iv_play, ConstraintSet.LEFT);
                set.connect(R.id.iv_play, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                break;
        }
        // This runs for every case, including 2 and unknown values, where it reapplies the cloned
        // constraints unchanged.
        set.applyTo(parent);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean news, int position) {
        setVideoPlayBtnPosition(helper);
        helper.setTag(AppThemeInstance.getInstance().getThemeColorText());
        TextView mTvTitle = helper.getTextView(R.id.tv_title);
        TextView mTvTime = helper.getTextView(R.id.tv_time);
        TextView mTvSource = helper.getTextView(R.id.tv_source);
        // This holds a colour resource id, not a colour. It is resolved only at the end, because
        // read items override it.
        int titleColor;
        if (NightModeManager.getInstance().isNightMode()) {
            titleColor = R.color.color_dd;
            mTvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
            mTvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_66));
        } else {
            titleColor = R.color.color_22;
            mTvTime.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
            mTvSource.setTextColor(ContextCompat.getColor(helper.getContext(), R.color.color_99));
        }

        // Both values stay null when the item is neither an article nor a subscription, or when
        // its bean is null. The loader then gets a null URL and the read check gets a null id.
        String firstImgUrl = null;
        String newsId = null;
        if (news.isArticle()) {
            NewsArticleBean article = news.getArticleBean();
            if (null != article) {
                newsId = article.getId();
                firstImgUrl = article.getMCoverImg_s();
                // The short title is preferred, and the full title is used only when the short
                // title is null or empty.
                mTvTitle.setText(TextUtils.isEmpty(article.getShorttitle()) ? article.getTitle() : article.getShorttitle());
                mTvTime.setText(DateUtil.formatRelativeDateDefault(article.getPublishTime(), false));
                mTvSource.setText(article.getSourceName());
            }
        } else if (news.isSubscribe()) {
            MediaBean mediaBean = news.getMediaBean();
            if (null != mediaBean) {
                newsId = mediaBean.getId();
                firstImgUrl = mediaBean.getCoverImg_s();
                mTvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                mTvTime.setText(DateUtil.formatRelativeDateDefault(mediaBean.getPublishTime(), false));
                mTvSource.setText(mediaBean.getSourceName());
            }
        }
        RCImageView imageView = helper.findView(R.id.iv_pic);
        // When rounding is on, only the top two corners get helper.getRadius() converted from dp
        // to px. Otherwise every corner radius is reset to 0, since a recycled view may have been
        // rounded before.
        if (BaseApplication.instance().isRoundImg()) {
            imageView.setTopLeftRadius(SizeUtils.dp2px(helper.getRadius()));
            imageView.setTopRightRadius(SizeUtils.dp2px(helper.getRadius()));
        } else {
            imageView.setRadius(0);
        }
        GlideImageLoader.displayWithSize(0, imageView.getContext(), imageView, firstImgUrl, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // Read items use color_99 in both night and day mode. Unread ones use the mode-specific
        // titleColor chosen above.
        if (HistoryCache.getInstance().getReadIds().contains(newsId)) {
            mTvTitle.setTextColor(mTvTitle.getContext().getResources().getColor(R.color.color_99));
        } else {
            mTvTitle.setTextColor(mTvTitle.getContext().getResources().getColor(titleColor));
        }
    }
}
