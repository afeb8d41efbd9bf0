/*
 * Binds one chosen media tile in the post-editor grid and handles its removal. After the first
 * layout pass the tile's frame is made square, and only then is the local image loaded with
 * rounded corners. Tapping the image passes it and the bound position to the adapter's item-view
 * click listener. Tapping delete edits the adapter's item list directly and then refreshes the
 * whole list.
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
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.util.GlideImageLoader;

import app.community.NeighborPublicAdapter;

public class NeighborPublicMediaHolder extends VideoItemBinder<NeighborPublicAdapter, XYBaseViewHolder, NeighborPublicBean> {

    public NeighborPublicMediaHolder(NeighborPublicAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NeighborPublicBean item, int position) {
        FrameLayout frameLayout = holder.getFrameLayout(R.id.public_content_layout);
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                        params.height = frameLayout.getWidth();
                        frameLayout.setLayoutParams(params);
                        LocalMedia localMedia = item.getLocalMedia();
                        // With no local media the image view is left as it is.
                        if (localMedia != null) {
                            GlideImageLoader.displayImageWithRadius(2, holder.getContext(), holder.getImageView(R.id.public_content_img), localMedia.getPath(), 10.0F);
                        }
                    }
                });
        holder.getImageView(R.id.public_content_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), holder.getImageView(R.id.public_content_img), position);
                }
            }
        });
        holder.setViewVisibility(R.id.public_del_img, View.VISIBLE);
        holder.getView(R.id.public_del_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal uses the position captured at bind time, and the
                // notifyDataSetChanged at the end refreshes the whole list rather than just this
                // one row.
                getAdapter().getItems().remove(position);
                // Below the limit of 9, make sure an "add" item (type 1) is present at the end
                if (getAdapter().getItems().size() < 9) {
                    // Example: nine media tiles and no add tile. Deleting one leaves 8, and no
                    // item has type 1, so an add tile is appended as the ninth item. If an add
                    // tile is already present it is kept and nothing is appended.
                    boolean isHave = false;
                    for (int i = 0; i < getAdapter().getItems().size(); i++) {
                        if (getAdapter().getItems().get(i).getType() == 1) {
                            isHave = true;
                        }
                    }
                    if (!isHave) {
                        NeighborPublicBean bean = new NeighborPublicBean();
                        bean.setType(1);
                        getAdapter().addAt(getAdapter().getItems().size(), bean);
                    }
                }
                getAdapter().notifyDataSetChanged();
            }
        });
    }
}
