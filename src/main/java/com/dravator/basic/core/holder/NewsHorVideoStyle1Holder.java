/*
 * Video list row that keeps the base video binding, then gives the cover a black background and
 * limits play-button positions to 1 and 2. Tapping the cover title opens the news item. Both flags
 * below return false.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle1Holder extends NewsVideoHolder {
    public NewsHorVideoStyle1Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Runs the base binding first, so the settings after it win wherever they touch the same
        // player properties.
        super.bindData(holder, bean, position);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1,2));
        videoPlayer.getCoverTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bean bound in this pass, captured by the listener.
                AppNavigator.openNewsItem(holder.getContext(), bean);
            }
        });
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }
}
