/*
 * Binds a search-history string as a numbered row whose delete icon reports taps to the adapter's
 * click listener.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;

import subscribe.ui.SearchHistoryAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

public class PaiSearchItemHolder extends VideoItemBinder<SearchHistoryAdapter, XYBaseViewHolder, String> {

    public PaiSearchItemHolder(SearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, String item, final int position) {
        // Numbering is one-based, so position 0 with item "abc" shows "1.abc".
        viewHolder.setText(R.id.tv_item_name, (position + 1) + "." + item);
        // The position captured at bind time is passed on tap, and with no listener set the tap is
        // ignored.
        viewHolder.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), view, position);
            }
        });
    }
}
