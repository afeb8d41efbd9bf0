/*
 * Binds one plate chip in the plate picker: a selected chip gets a theme-colored background and
 * white text, any other chip the default style with the theme_black color, and every chip shows
 * the item's name.
 */
package com.dravator.basic.community.holder;

import android.graphics.Color;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.community.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import app.community.NeighborPublicPlateAdapter;

public class NeighborPublicPlateHolder extends VideoItemBinder<NeighborPublicPlateAdapter, XYBaseViewHolder, CommunityChannelBean> {

    public NeighborPublicPlateHolder(NeighborPublicPlateAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommunityChannelBean item, int position) {
        if (item.isSelect()) {
            // Theme index 0 picks the blue selected background; any other index picks red.
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                holder.setBackgroundResource(R.id.plate_title, R.drawable.item_community_public_plate_select_blue);
            } else {
                holder.setBackgroundResource(R.id.plate_title, R.drawable.item_community_public_plate_select_red);
            }
            holder.setTextColor(R.id.plate_title, Color.parseColor("#FFFFFF"));
        } else {
            // Both branches set the background and the text color, so a chip that was selected
            // before shows no leftover styling once unselected.
            holder.setBackgroundResource(R.id.plate_title, R.drawable.item_neighbor_public_plate_style);
            holder.setTextColor(R.id.plate_title, holder.getContext().getResources().getColor(R.color.theme_black));
        }
        holder.setText(R.id.plate_title, item.getName());
    }
}
