/*
 * Binds the two-picture news card. Article, activity, live, party-news, media and topic items load
 * their first two covers into iv_news_pic1 and iv_news_pic2. Live items also get a state badge and
 * an appointment button, and subscribed-media items get a tappable media block. Radio/TV and UAR
 * items get nothing from this holder. resetView sizes both images from the theme's list ratio,
 * wires the close button to the adapter's item click listener, and hides the subscribe block and
 * the live badge. setAdapterType sets the close-button visibility and the praise counter.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.util.StringUtils2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

/**
 * 2张图片
 */
public class NewsTwoPicHolder extends NewsViewHolder {

    public NewsTwoPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // Activity items are bound exactly like articles.
        bindArticle(holder, itemBean, position);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsArticleBean newsArticleBean = itemBean.getArticleBean();
        //图片
        holder.loadDefaultImage(R.id.iv_news_pic1, newsArticleBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, newsArticleBean.getMCoverImg2_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsLiveBean newsLiveBean = itemBean.getLiveBean();
        //图片
        holder.loadDefaultImage(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        // resetView hides this badge, so it shows only for live items. States 1, 2 and 3 each pick
        // an icon, and any other state leaves the view visible with whatever image it last held.
        ImageView iv_live_state = (ImageView) holder.findView(R.id.iv_live_state);
        iv_live_state.setVisibility(View.VISIBLE);
        if (newsLiveBean.getState() == 1) {
            iv_live_state.setImageResource(R.drawable.ic_live_notice);
            //预约图标显示
            if (getAdapter().getChannelIndex() == 111) {
                if (newsLiveBean.getIsAppointment() == 1) {
                    holder.getTextView(R.id.tv_two_appointment).setText("已预约");
                    holder.getTextView(R.id.tv_two_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.color_d8));
                    holder.getTextView(R.id.tv_two_appointment).setSelected(false);
                } else if (newsLiveBean.getIsAppointment() == 0) {
                    holder.getTextView(R.id.tv_two_appointment).setText("预约");
                    holder.getTextView(R.id.tv_two_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.white));
                    holder.getTextView(R.id.tv_two_appointment).setSelected(true);
                }
            } else {
                holder.getTextView(R.id.tv_two_appointment).setVisibility(View.GONE);
            }

        } else if (newsLiveBean.getState() == 2) {
            iv_live_state.setImageResource(R.drawable.ic_live_living2);
        } else if (newsLiveBean.getState() == 3) {
            iv_live_state.setImageResource(R.drawable.ic_live_review);
        }
        // The appointment click is forwarded for every live item, whatever its state, with this
        // adapter, the tapped view and the bound position. Nothing happens when no item view click
        // listener is set.
        holder.getTextView(R.id.tv_two_appointment).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(((BaseQuickMultiAdapter) getAdapter()), view, position);
            }
        });
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // The picture list must hold at least two entries, since indices 0 and 1 are read with no
        // size check.
        NewsRecommBean beanPartyNews = itemBean.getNewsRecommBean();
        if (beanPartyNews != null) {
            holder.loadDefaultImage(R.id.iv_news_pic1, beanPartyNews.getPicList().get(0));
            holder.loadDefaultImage(R.id.iv_news_pic2, beanPartyNews.getPicList().get(1));
        }
    }

    /**
     * Left empty, so radio/TV items get no images from this holder.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        //不实现
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // The media info block is hidden when the adapter shows video and shown otherwise. Tapping
        // it opens the media detail page for this item's MediaBean.
        if (getAdapter().getShowVideo()) {
            holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            holder.setViewVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        MediaBean mediaBean = itemBean.getMediaBean();
        holder.getView(R.id.ll_subscribe_info).setOnClickListener(view -> {
            AppNavigator.openMediaDetail(mediaBean);
        });
        //设置图片
        holder.loadDefaultImage(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsTopicBean topicBean = itemBean.getTopicBean();
        holder.loadDefaultImage(R.id.iv_news_pic1, topicBean.getmCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, topicBean.getmCoverImg2_s());
    }

    /**
     * Left empty, so UAR items load no pictures in this holder.
     */
    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsDataTest, int position) {
        // Unlike the three-picture holder, each image view gets the ratio by itself through
        // applyDimensionRatio.
        super.resetView(holder, newsDataTest, position);
        ImageView imageView1 = (ImageView) holder.getView(R.id.iv_news_pic1);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_news_pic2);
        holder.setTitleLines(3);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLoaderHelper.getInstance().applyDimensionRatio(holder.getContext(), imageView1, ratio);
        ImageLoaderHelper.getInstance().applyDimensionRatio(holder.getContext(), imageView2, ratio);
        // The close button forwards its click, with the bound position, to the adapter's item view
        // click listener whenever one is set. Its visibility is set in setAdapterType.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(((BaseQuickMultiAdapter) getAdapter()), view, position);
            }
        });
        holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setViewVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsDataTest, int position) {
        // The close button shows only in list mode 107 for items that are not fixed. The praise
        // count below follows the same rule as in the three-picture holder: it is visible in mode
        // 111 with a praised or unpraised icon and hidden otherwise.
        holder.setViewVisibility(R.id.iv_news_close, (getAdapter().listMode == 107 && !newsDataTest.isFixed()) ? View.VISIBLE : View.GONE);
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
            // setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum
            // dimensions.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setViewVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
