/*
 * Sets a MediaIdListBean's name into the row's media-name text. The binder is raw-typed, so items
 * arrive as plain Objects.
 */
package com.dravator.basic.subscribe.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaNameHolder extends VideoItemBinder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, Object o, int position) {
        // Every item given to this binder must be a MediaIdListBean, or the cast throws
        // ClassCastException.
        MediaIdListBean item = (MediaIdListBean) o;
        viewHolder.setText(R.id.tv_media_name, item.getName());
    }
}
