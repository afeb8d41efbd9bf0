/*
 * Binds the three-picture news card: each bind method takes the bean for one content kind out of a
 * NewsItemBean and loads its three cover URLs into iv_news_pic1, iv_news_pic2 and iv_news_pic3
 * through the holder's default-image loader. resetView prepares the shared row. It sizes the three
 * image views from the theme's list ratio, hides the play icon and the subscribe block, and shows
 * the close button only in list mode 107 for items that are not fixed. setAdapterType then binds
 * the tag views and, in list mode 111 only, a praise counter with a praised or unpraised icon.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.adapter.NewsListAdapter;
import app.channel.DateUtil;
import app.util.StringUtils2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsThreePicHolder extends NewsViewHolder {

    public NewsThreePicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // Activity items keep their covers in the article bean, so this binding matches
        // bindArticle.
        NewsArticleBean activityBean = itemBean.getArticleBean();
        holder.loadDefaultImage(R.id.iv_news_pic1, activityBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, activityBean.getMCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, activityBean.getMCoverImg3_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsArticleBean newsArticleBean = itemBean.getArticleBean();
        holder.loadDefaultImage(R.id.iv_news_pic1, newsArticleBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, newsArticleBean.getMCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, newsArticleBean.getMCoverImg3_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsLiveBean newsLiveBean = itemBean.getLiveBean();
        holder.loadDefaultImage(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, newsLiveBean.getMCoverImg3_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsRecommBean beanPartyNews = itemBean.getNewsRecommBean();
        if (beanPartyNews != null) {
            // The picture list must hold at least three entries, because indices 0, 1 and 2 are
            // read with no size check and a shorter list throws IndexOutOfBoundsException.
            holder.loadDefaultImage(R.id.iv_news_pic1, beanPartyNews.getPicList().get(0));
            holder.loadDefaultImage(R.id.iv_news_pic2, beanPartyNews.getPicList().get(1));
            holder.loadDefaultImage(R.id.iv_news_pic3, beanPartyNews.getPicList().get(2));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        RadioTelevisionBean radioTelevisionBean = itemBean.getRadioTelevisionBean();
        //图片
        holder.loadDefaultImage(R.id.iv_news_pic1, radioTelevisionBean.getmCoverImg1());
        holder.loadDefaultImage(R.id.iv_news_pic2, radioTelevisionBean.getmCoverImg2());
        holder.loadDefaultImage(R.id.iv_news_pic3, radioTelevisionBean.getmCoverImg3());
        // This is the only bind method here that also fills tags and the time and source texts
        // itself.
        bindTagView(holder, itemBean);
        // Content types 22 and 23 show the channel name in place of the relative time, and the
        // source slot gets a fixed label: news_item_tv for 22 and news_item_radio for 23. Any
        // other type shows the creation time formatted by DateUtil.formatRelativeDateFull with
        // both flags false.
        if ((itemBean.getContentType() == 22) || (itemBean.getContentType() == 23)) {
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (itemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getContext().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(radioTelevisionBean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        MediaBean mediaBean = itemBean.getMediaBean();
        //设置图片
        holder.loadDefaultImage(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, mediaBean.getCoverImg3_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsTopicBean topicBean = itemBean.getTopicBean();
        //图片
        holder.loadDefaultImage(R.id.iv_news_pic1, topicBean.getmCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, topicBean.getmCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, topicBean.getmCoverImg3_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        UarDataBean uarDataBean = itemBean.getUarDataBean();
        // The theme's list ratio is applied to the three image views again before loading, the
        // same sizing resetView performs.
        if (uarDataBean != null) {
            ImageView imageView1 = (ImageView) holder.getView(R.id.iv_news_pic1);
            ImageView imageView2 = (ImageView) holder.getView(R.id.iv_news_pic2);
            ImageView imageView3 = (ImageView) holder.getView(R.id.iv_news_pic3);
            String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
            ImageLoaderHelper.getInstance().setThreeImageRatio(holder.getContext(), imageView1, imageView2, imageView3, ratio);
            //图片
            holder.loadDefaultImage(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            holder.loadDefaultImage(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            holder.loadDefaultImage(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsDataTest, int position) {
        // The base reset runs first, so the settings below override anything it applies to the
        // same views.
        super.resetView(holder, newsDataTest, position);
        holder.setTitleLines(3);
        ImageView imageView1 = (ImageView) holder.getView(R.id.iv_news_pic1);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_news_pic2);
        ImageView imageView3 = (ImageView) holder.getView(R.id.iv_news_pic3);
        // The ratio string comes from the app theme singleton and is passed unchanged to
        // ImageLoaderHelper, which sizes all three views in one call.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLoaderHelper.getInstance().setThreeImageRatio(holder.getContext(), imageView1, imageView2, imageView3, ratio);
        holder.setViewVisibility(R.id.iv_play_news, View.GONE);
        // The close button shows only when the adapter's listMode is 107 and the item is not
        // fixed. For example, listMode 107 with isFixed() true hides it. The click listener is
        // attached in every case, with this position.
        holder.setViewVisibility(R.id.iv_news_close, (getAdapter().listMode == 107 && !newsDataTest.isFixed()) ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsDataTest, int position) {
        // Tag views are bound here for every item kind, apart from the bind methods.
        bindTagView(holder, newsDataTest);
        // In list mode 111 the praise count is shown, formatted by StringUtils2.formatCount, with
        // a leading icon chosen by whether the item is already praised. Every other mode hides the
        // count.
        if (getAdapter().listMode == 111) {
            TextView tvNum = holder.getTextView(R.id.tv_praise_count);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(StringUtils2.formatCount(newsDataTest.getMediaDetailPraiseCount()));

            Drawable drawable;
            if (newsDataTest.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its own
            // minimum width and height before it is placed on the left.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setViewVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
