/*
 * Binds only the creation time of a NewsItemBean's media bean into the row's time text.
 */
package com.dravator.basic.subscribe.holder;

import androidx.annotation.NonNull;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;

import subscribe.ui.NewsMultiTypeAdapter;

public class MediaContentGatherHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public MediaContentGatherHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, NewsItemBean item, int position) {
        // The item must carry a non-null media bean, because getMediaBean() is dereferenced
        // unchecked and a null throws NullPointerException.
        viewHolder.setText(R.id.tv_time, item.getMediaBean().getCreatetime());
    }
}
