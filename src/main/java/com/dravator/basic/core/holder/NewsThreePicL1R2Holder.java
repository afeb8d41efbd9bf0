/*
 * A three-picture variant that keeps the parent's bindings but drops its image sizing. bindUar
 * loads the three covers without applying the theme ratio, and resetView repeats the parent's
 * reset without the super call and without the ratio step.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;

public class NewsThreePicL1R2Holder extends NewsThreePicHolder {

    public NewsThreePicL1R2Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        if (uarDataBean != null) {
            //图片
            holder.loadDefaultImage(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            holder.loadDefaultImage(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            holder.loadDefaultImage(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }
    }

    /**
     * super.resetView is not called, so the base reset does not run for this holder and only the
     * steps below apply.
     */
    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsDataTest, int position) {
        holder.setTitleLines(3);
        holder.setViewVisibility(R.id.iv_play_news, View.GONE);
        holder.setViewVisibility(R.id.iv_news_close, (getAdapter().listMode == 107 && !newsDataTest.isFixed()) ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setViewVisibility(R.id.ll_subscribe_info, View.GONE);
    }
}
