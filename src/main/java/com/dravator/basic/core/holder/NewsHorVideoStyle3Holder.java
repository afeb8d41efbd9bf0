/*
 * Binds a horizontal video news row on top of NewsVideoHolder's binding. It adds a share count and
 * click handling for the praise, comment, collect and share buttons. Its overrides switch off the
 * cover title, the rounded cover and the read-state styling.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.util.StringUtils2;

import java.util.Arrays;

import app.ui.adapter.NewsListAdapter;

public class NewsHorVideoStyle3Holder extends NewsVideoHolder {

    public NewsHorVideoStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Looks up the live counters by content id through the adapter and shows the share count only
     * when the row has a share view.
     */
    private void convertProperties(XYBaseViewHolder helper, NewsItemBean news) {
        NewsPropertiesBean properties = getAdapter().getPropertiesById(news.getContentId());
        TextView shareTv = helper.getViewOrNull(R.id.tv_share);
        if (null != shareTv) {
            int shareCount = properties.getShareCount();
            // A zero count leaves the label blank rather than showing "0"; any other count goes
            // through StringUtils2.formatCount.
            if (shareCount == 0) {
                shareTv.setText("");
            } else {
                shareTv.setText(StringUtils2.formatCount(shareCount));
            }
        }
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // The parent sets its properties first, then the share count is layered on top.
        super.setNewsProperties(holder, newsItemBean, position);
        convertProperties(holder, newsItemBean);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean news, int position) {
        super.bindData(helper, news, position);
        // Limits the play-button positions this row supports to values 1 to 4.
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));
        TextView praise = helper.getView(R.id.tv_praise);
        TextView comment = helper.getView(R.id.tv_comment);
        TextView collect = helper.getView(R.id.tv_collect);
        setOnItemViewClickListener(praise, position);
        setOnItemViewClickListener(comment, position);
        setOnItemViewClickListener(collect, position);
        // The share listener keeps this bind's news and helper, so a recycled row gets a fresh
        // listener on each bind.
        helper.getView(R.id.tv_share).setOnClickListener(v -> share(news, helper));
        handleBottomOprBtnVisible(news, praise, comment);
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }
}
