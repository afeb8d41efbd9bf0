/*
 * Binds a rotating flash-news card for style cards of content type 20. Each item in the card's
 * content list becomes a clickable row inside a ViewFlipper, which starts rotating once it is
 * filled. bindData stores the flipper in the notice_vf field before calling initView, which reads
 * that field, so the order must hold. The cover picture and the "more" button both open the
 * flash-news page with the whole card.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import router.RouterManager;

import java.util.List;

import app.analytics.EventTracker;

import app.ui.adapter.NewsListAdapter;

/**
 * 快讯轮播卡片
 */
public class NewsRecommendFlashCKHolder extends NewsCardViewHolder {
    public NewsRecommendFlashCKHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Set in bindData and read by initView; it holds the flipper from the most recent bind.
     */
    private ViewFlipper notice_vf;

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        super.bindData(holder, info, position);
        if (info == null) {
            return;
        }

        // Only content type 20 is handled here; other types get just the base binding.
        if (info.getContentType() == 20) {
            StyleCardBean styleCardBean = info.getStyleCardBean();
            notice_vf = (ViewFlipper) holder.findView(R.id.homepage_notice_vf);
            initView(styleCardBean.getContentList(),holder);
            notice_vf.startFlipping();

            // Both entry points route to the flash-news screen, passing the card as a Parcelable
            // extra.
            holder.getView(R.id.iv_news_pic).setOnClickListener((v -> {
                RouterManager.getInstance().build("/news/NewsFlashActivity")
                        .withParcelable("styleCardBean", styleCardBean)
                        .navigation();
            }));
            holder.getView(R.id.tv_more).setOnClickListener((v -> {
                RouterManager.getInstance().build("/news/NewsFlashActivity")
                        .withParcelable("styleCardBean", styleCardBean)
                        .navigation();
            }));

        }

    }


    private void initView(List<NewsItemBean> notices, XYBaseViewHolder holder) {
        // Old rows are removed first so a recycled holder does not keep the previous card's items.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }

        // With no items, the flipper is left empty.
        if (notices == null || notices.isEmpty()) {
            return;
        }

        for (int i = 0; i < notices.size(); i++) {
            View view = View.inflate(holder.getContext(), R.layout.item_flash_ck, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(notices.get(i).getTitle(true));

            // The index is copied into an effectively final variable so the lambda can capture it.
            int finalI = i;
            // Opens the tapped item and records a list-click event with its id, title and channel.
            view.setOnClickListener(v -> {
                NewsItemBean newsItemBean = notices.get(finalI);
                AppNavigator.openNewsItem(holder.getContext(), newsItemBean);
                EventTracker
                        .getInstance()
                        .trackNewsListClick(newsItemBean.getId(), newsItemBean.getTitle(),
                                newsItemBean.getChannelId(), newsItemBean.getChannelName());
            });

            notice_vf.addView(view);

        }
    }

    /**
     * Chooses the small cover by content kind, checked in this order: article or activity, type 6
     * topic, type 7 live, then subscription media. Any other kind yields an empty string.
     */
    public String getImg(NewsItemBean content) {
        if (content.isArticle() || content.isActivity()) {
            return content.getArticleBean().getMCoverImg_s();
        } else {
            if (content.getContentType() == 6) {
                return content.getTopicBean().getMCoverImg_s();
            } else if (content.getContentType() == 7) {
                return content.getLiveBean().getMCoverImg_s();
            } else if (content.isSubscribe()) {
                return content.getMediaBean().getCoverImg_s();
            } else {
                return "";
            }
        }
    }

}
