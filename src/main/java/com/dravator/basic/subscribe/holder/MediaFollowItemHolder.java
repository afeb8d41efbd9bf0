/*
 * Binds a SubscribeBean into a compact followed-media row with a round logo, the name, and a
 * verification mark shown only when getIsVipAuthentication() is 1.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import app.util.GlideImageLoader;

import subscribe.ui.MediaFollowAdapter;

public class MediaFollowItemHolder extends VideoItemBinder<MediaFollowAdapter, XYBaseViewHolder, SubscribeBean> {

    public MediaFollowItemHolder(MediaFollowAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, SubscribeBean item, int position) {
        ImageView mLogoIv = viewHolder.getImageView(R.id.iv_logo);
        // An empty or null logo skips the image request and sets the circle placeholder directly,
        // which also replaces an image left on a reused row.
        if (!TextUtils.isEmpty(item.getLogo())) {
            // The circle drawable also serves as the error image if the load fails.
            GlideImageLoader.displayWithErrorRes(3, viewHolder.getContext(), mLogoIv, item.getLogo(), R.drawable.ic_circle_replace);
        } else {
            mLogoIv.setImageResource(R.drawable.ic_circle_replace);
        }
        viewHolder.setText(R.id.tv_name, item.getName());
        viewHolder.setViewVisibility(R.id.iv_v, item.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    }
}
