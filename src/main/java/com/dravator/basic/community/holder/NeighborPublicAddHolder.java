/*
 * Binds the trailing add-photo tile of the post-editor grid: the delete icon is hidden, the add
 * image is shown, and the tile's frame is made square once its width is known.
 */
package com.dravator.basic.community.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.community.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.NeighborPublicBean;

import app.community.NeighborPublicAdapter;

public class NeighborPublicAddHolder extends VideoItemBinder<NeighborPublicAdapter, XYBaseViewHolder, NeighborPublicBean> {

    public NeighborPublicAddHolder(NeighborPublicAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NeighborPublicBean item, int position) {
        // The add tile has nothing to remove, so its delete icon is hidden.
        holder.setViewVisibility(R.id.public_del_img, View.GONE);
        holder.getImageView(R.id.public_content_img).setImageResource(R.drawable.ic_common_add_photo);
        FrameLayout frameLayout = holder.getFrameLayout(R.id.public_content_layout);
        // Width is only set after layout, so the height is copied from it in a one-shot global
        // layout listener; a frame laid out 240 pixels wide becomes 240 high.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                        params.height = frameLayout.getWidth();
                        frameLayout.setLayoutParams(params);
                    }
                });
    }
}
