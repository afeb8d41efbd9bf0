/*
 * Binds a news row that shows four cover images. After the base reset, resetView rounds the
 * corners, sizes all four images from the theme's list ratio, toggles the close button, and hides
 * the subscribe info and live badge. setAdapterType adds a praise counter only in list mode 111.
 * bindLive fills the four images from the live bean's covers and shows a state badge; the other
 * type-specific hooks are empty.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.adapter.NewsListAdapter;
import app.util.StringUtils2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsFourPicHolder extends NewsViewHolder {
    public NewsFourPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int postion) {
        NewsListAdapter adapter = getAdapter();
        // The counter appears only in list mode 111; every other mode hides it.
        if (adapter.listMode == 111) {
            TextView tvCount = holder.getTextView(R.id.tv_praise_count);
            tvCount.setVisibility(View.VISIBLE);
            //点赞
            tvCount.setText(StringUtils2.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable drawable = null;
            // The icon follows mediaNewsIsPraise(); the count comes from
            // getMediaDetailPraiseCount().
            if (newsItemBean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here from
            // its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean item, final int position) {
        // The base reset runs first, so the settings below take precedence over it.
        super.resetView(holder, item, position);
        ImageView ivImg1 = holder.getView(R.id.iv_news_pic1);
        ImageView ivImg2 = holder.getView(R.id.iv_news_pic2);
        ImageView ivImg3 = holder.getView(R.id.iv_news_pic3);
        ImageView ivImg4 = holder.getView(R.id.iv_news_pic4);
        // Corner radius 3 is set before the ratios are applied to the four image views.
        holder.setRadius(3);
        // One ratio from the theme applies to all four images, each sized against half the width.
        String aspectRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLoaderHelper.getInstance().applyDimensionRatioHalfWidth(holder.getContext(), ivImg1, aspectRatio);
        ImageLoaderHelper.getInstance().applyDimensionRatioHalfWidth(holder.getContext(), ivImg2, aspectRatio);
        ImageLoaderHelper.getInstance().applyDimensionRatioHalfWidth(holder.getContext(), ivImg3, aspectRatio);
        ImageLoaderHelper.getInstance().applyDimensionRatioHalfWidth(holder.getContext(), ivImg4, aspectRatio);
        // 关闭按钮的显示
        holder.setVisibility(R.id.iv_news_close,
                (getAdapter().listMode == 107
                        && !item.isFixed() ? View.VISIBLE : View.GONE));
        // The close button reports its tap through the adapter's item-view click path with this
        // row's position.
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);

        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        // Hidden here; bindLive makes it visible again for live items.
        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindActivity(final XYBaseViewHolder holder, NewsItemBean item, final int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, final int position) {
        // Assumes the item carries a live bean; the four images use its small covers 1 to 4.
        NewsLiveBean liveBean = item.getLiveBean();
        holder.loadDefaultImage(R.id.iv_news_pic1, liveBean.getMCoverImg1_s());
        holder.loadDefaultImage(R.id.iv_news_pic2, liveBean.getMCoverImg2_s());
        holder.loadDefaultImage(R.id.iv_news_pic3, liveBean.getMCoverImg3_s());
        holder.loadDefaultImage(R.id.iv_news_pic4, liveBean.getMCoverImg4_s());
        ImageView ivLiveState = (ImageView) holder.findView(R.id.iv_live_state);
        ivLiveState.setVisibility(View.VISIBLE);
        // States 1, 2 and 3 pick an icon; any other state leaves the badge visible with whatever
        // image it already holds.
        if (liveBean.getState() == 1) {
            ivLiveState.setImageResource(R.drawable.ic_live_notice);
        } else if (liveBean.getState() == 2) {
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else if (liveBean.getState() == 3) {
            ivLiveState.setImageResource(R.drawable.ic_live_review);
        }
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }
}
