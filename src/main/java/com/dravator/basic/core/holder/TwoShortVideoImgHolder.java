/*
 * Binds a short-video item: its small cover image with the 9:16 placeholder, the source name, an
 * optional clock-style duration and a play-count label. The inherited cover loading is emptied out
 * so the cover is loaded only once, here.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.util.StringUtils2;

import app.ui.adapter.ShortVideoImgAdapter;

public class TwoShortVideoImgHolder extends ShortVideoImgHolder {

    public TwoShortVideoImgHolder(ShortVideoImgAdapter listAdapter) {
        super(listAdapter);
    }

    /**
     * Left empty so the parent's cover loading does nothing; bindData loads the cover itself.
     */
    @Override
    public void loadCoverImage(XYBaseViewHolder helper, NewsItemBean item) {
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        ImageView imageView = helper.getImageView(R.id.iv_pic);
        helper.loadCoverImage(imageView.getId(), item.getMCoverImg_s());
        // An empty source name falls back to a fixed local-news label, so the field is never
        // hidden.
        if (TextUtils.isEmpty(item.getSourceName())) {
            helper.setTextOrHide(R.id.tv_source_name, "本地资讯");
        } else {
            helper.setTextOrHide(R.id.tv_source_name, item.getSourceName());
        }
        NewsArticleBean articleBean = item.getArticleBean();
        // Shown only for a positive duration; zero, a negative value or no article bean hides it.
        if (articleBean != null && articleBean.getDuration() > 0) {
            helper.setViewVisibility(R.id.tv_duration, View.VISIBLE);
            helper.setTextOrHide(R.id.tv_duration, DateUtils2.formatDurationClock(item.getArticleBean().getDuration()));
        } else {
            helper.setViewVisibility(R.id.tv_duration, View.GONE);
        }
        TextView viewOrObjNull = helper.getViewOrNull(R.id.tv_visit);
        viewOrObjNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean item, int position) {
        TextView tvVisit = helper.getViewOrNull(R.id.tv_visit);
        NewsPropertiesBean properties = getAdapter().getItemProperties(item);
        if (tvVisit != null) {
            // A count of 0 clears the label instead of showing a zero; any other count is
            // formatted and followed by the plays suffix.
            int readCount = properties.getReadCount();
            if (readCount == 0) {
                tvVisit.setText("");
            } else {
                tvVisit.setText(StringUtils2.formatCount(readCount) + "次播放");
            }

        }
    }
}
