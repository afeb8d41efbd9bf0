/*
 * Binds a news-list card whose content type is 20. It loads the card's logo through Glide, shows
 * or hides the live-count area, and fills a ViewFlipper with one inflated title row per content
 * item. Each row opens its item and records the click. bindData stores the flipper in notice_vf
 * before calling initView, which clears and refills it, so initView relies on that order. getImg
 * picks a cover image URL according to the item's kind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.ui.adapter.NewsListAdapter;
import app.analytics.EventTracker;
import app.util.GlideImageLoader;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendFlashHolder extends NewsCardViewHolder {

    /**
     * Reassigned from the holder's view on each bind of a type-20 item; initView reads it, so it
     * must be set before initView runs.
     */
    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Old rows are removed first so a recycled holder does not keep the previous card's titles. A
     * single item stops flipping, since there is nothing to rotate, and two or more start it. Each
     * row's click listener captures its index and looks the item up in the list when tapped.
     */
    private void initView(final List<NewsItemBean> list, final XYBaseViewHolder holder) {
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        if (list.size() == 1) {
            notice_vf.stopFlipping();
        } else {
            notice_vf.startFlipping();
        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(holder.getContext(), R.layout.item_flash, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(list.get(i).getTitle(true));
            // Copy of the loop index, because the lambda can only capture an effectively final
            // value.
            int finalI = i;
            view.setOnClickListener(v -> {
                NewsItemBean newsItemBean = list.get(finalI);
                AppNavigator.openNewsItem(holder.getContext(), newsItemBean);
                EventTracker.getInstance().trackNewsListClick(
                        newsItemBean.getId(),
                        newsItemBean.getTitle(),
                        newsItemBean.getChannelId(),
                        newsItemBean.getChannelName());
            });
            notice_vf.addView(view);
        }


    }

    /**
     * Branches are tested in order and the first match wins: article or activity, then content
     * type 6, then content type 7, then subscribe. Any other item returns the empty string.
     */
    public String getImg(NewsItemBean newsItemBean) {
        String img = "";
        if (newsItemBean.isArticle() || newsItemBean.isActivity()) {
            img = newsItemBean.getArticleBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 6) {
            img = newsItemBean.getTopicBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 7) {
            img = newsItemBean.getLiveBean().getMCoverImg_s();
        } else if (newsItemBean.isSubscribe()) {
            img = newsItemBean.getMediaBean().getCoverImg_s();
        }
        return img;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean != null && newsItemBean.getContentType() == 20) {
            final StyleCardBean bean = newsItemBean.getStyleCardBean();
            notice_vf = holder.findView(R.id.homepage_notice_vf);
            ImageView iv_news_pic = holder.findView(R.id.iv_news_pic);
            TextView tv_broadcast_num = holder.getTextView(R.id.tv_broadcast_num);
            // Whether Glide may read only from its cache is decided by GlideImageLoader for the
            // holder's context. When the flag is true, Glide does not fetch the logo from the
            // network.
            Glide.with(iv_news_pic.getContext())
                    .load(bean.getLogo())

                    .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(holder.context)))
                    .into(iv_news_pic);

            this.contentList = bean.getContentList();
            // One visibility value drives the divider, the broadcast block and the count text
            // together: a live count of 0 hides all three, and any other count shows them.
            int visibilityStatus = newsItemBean.getLiveCount() == 0 ? View.GONE : View.VISIBLE;
            holder.setVisibility(R.id.view_line, visibilityStatus);
            holder.setVisibility(R.id.rl_broadcast, visibilityStatus);
            tv_broadcast_num.setVisibility(visibilityStatus);
            // Counts above 99 are capped for display, so 150 shows "99" and 42 shows "42".
            tv_broadcast_num.setText(newsItemBean.getLiveCount() > 99 ? "99" : String.valueOf(newsItemBean.getLiveCount()));

            initView(this.contentList, holder);

            LinearLayout linearLayout = holder.getView(R.id.ll_breaking_news);
            holder.getTextView(R.id.tv_breaking_news);
            View line = holder.getView(R.id.line);

            // This card always keeps the breaking-news row and its line hidden.
            line.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);



            // Tapping the logo routes to the flash activity, passing the whole StyleCardBean as a
            // parcelable extra.
            holder.getView(R.id.iv_news_pic).setOnClickListener(v -> RouterManager.getInstance().build("/news/NewsFlashActivity")
                    .withParcelable("styleCardBean", bean)
                    .navigation());
            holder.getView(R.id.rl_broadcast).setOnClickListener(v -> {
            });


        }
    }


}
