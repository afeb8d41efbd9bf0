/*
 * Row binder for the detailed-post list whose bind step leaves the row untouched; the item and
 * position are ignored, so the row shows only what its views already hold.
 */
package com.dravator.basic.community.holder;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;

import app.community.NeighborDetailedAdapter;

public class CommunityNoCommentHolder extends VideoItemBinder<NeighborDetailedAdapter, XYBaseViewHolder, NeighborDetailedBean> {

    public CommunityNoCommentHolder(NeighborDetailedAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NeighborDetailedBean item, int position) {
    }
}
