/*
 * Binds an activity-list row only by attaching a click handler to the whole item; no field of the
 * row data is shown.
 */
package com.dravator.basic.rft.holder;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

import app.rft.list.ActivityListAdapter;

public class RftActivityHolder extends VideoItemBinder<ActivityListAdapter, XYBaseViewHolder, RftActivityListResult> {
    public RftActivityHolder(ActivityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult data, final int position) {

        // Each tap replaces the adapter's item click listener with an empty one, so the tap starts
        // no navigation of its own.
        holder.itemView.setOnClickListener((v) -> getAdapter().setItemClickListener((position1, pojo, v1) -> {
        }));
    }
}
