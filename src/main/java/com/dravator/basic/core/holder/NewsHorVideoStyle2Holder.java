/*
 * Video list row that keeps the base video binding, then allows play-button positions 1 to 4 and
 * wires praise, comment and share buttons under the player. The three flags below turn off the
 * rounded cover, read-state styling and the cover title.
 */
package com.dravator.basic.core.holder;

import android.widget.TextView;

import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle2Holder extends NewsVideoHolder {
    public NewsHorVideoStyle2Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // The extra setup comes after the base binding and overrides it where they overlap.
        super.bindData(holder, bean, position);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1,2,3,4));
        TextView praise = holder.getView(R.id.tv_praise);
        TextView comment = holder.getView(R.id.tv_comment);
        // Praise and comment taps go through the adapter's item-view click path with this row's
        // position.
        setOnItemViewClickListener(praise, position);
        setOnItemViewClickListener(comment, position);
        // 分享点击回调
        holder.getView(R.id.tv_share).setOnClickListener(v -> share(bean, holder));
        // The visibility of praise and comment is decided from the bean after their listeners are
        // set.
        handleBottomOprBtnVisible(bean, praise, comment);
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }
}
