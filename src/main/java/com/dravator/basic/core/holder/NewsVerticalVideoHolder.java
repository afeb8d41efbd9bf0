/*
 * Binds a news list item to a vertical video card, showing its cover image and title, and a
 * live-state indicator for subscribed items. Article items read their data from the article bean
 * and subscribed items from the media bean. Live indicators are first reset to hidden, then turned
 * on only for a subscribed item whose content type is 18.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.ui.adapter.NewsMultiTypeAdapter;
import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsVerticalVideoHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsVerticalVideoHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The live badge and cast-state icon are hidden up front, so a holder bound before to a
        // live item does not keep showing them for a non-live item.
        ImageView iv_cast_state = holder.getImageView(R.id.iv_cast_state);
        holder.setVisible(R.id.ll_living, false);
        iv_cast_state.setVisibility(View.GONE);
        RCImageView iv_text_bg = holder.getView(R.id.iv_text_bg);
        // The corner radius is set to zero only when the application turns rounded images off;
        // otherwise the view keeps its own radius.
        if (!BaseApplication.instance().isRoundImg()) {
            iv_text_bg.setRadius(0);
        }
        holder.setTag(AppThemeInstance.getInstance().getThemeColorText());
        if (item.isArticle()) {
            NewsArticleBean newsArticleBean = item.getArticleBean();
            if (newsArticleBean != null) {
                holder.loadDefaultImage(R.id.iv_pic, newsArticleBean.getMCoverImg_s());
                // TextUtils.isEmpty treats both null and "" as empty, so the full title is used
                // whenever the short title is missing.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle());
            }
        } else if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            if (mediaBean != null) {
                holder.loadDefaultImage(R.id.iv_pic, mediaBean.getCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                // content type 18: live broadcast
                if (item.getContentType() == 18) {
                    int state = mediaBean.getCastState();
                    // States 0 and 3 show the ll_living badge; states 1, 2 and 5 show the finished
                    // icon; any other value, such as 4, shows the live-broadcast icon.
                    if (state != 0 && state != 3) {
                        if (state != 1 && state != 2 && state != 5) {
                            holder.setVisible(R.id.ll_living, false);
                            iv_cast_state.setVisibility(View.VISIBLE);
                            iv_cast_state.setImageResource(R.drawable.ic_show_live_broadcast);
                        } else {
                            holder.setVisible(R.id.ll_living, false);
                            iv_cast_state.setVisibility(View.VISIBLE);
                            iv_cast_state.setImageResource(R.drawable.ic_show_live_finished);
                        }
                    } else {
                        holder.setVisible(R.id.ll_living, true);
                        iv_cast_state.setVisibility(View.GONE);
                    }
                }
            }
        }

    }
}
