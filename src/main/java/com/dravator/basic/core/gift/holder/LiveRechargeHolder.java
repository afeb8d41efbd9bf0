/*
 * Binds one recharge option row by writing the item's price and its integer amount as plain text
 * into two text views. It keeps no state of its own.
 */
package com.dravator.basic.core.gift.holder;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.RechargeBean;

import app.gift2.GiftTypeAdapter;

public class LiveRechargeHolder extends VideoItemBinder<GiftTypeAdapter, XYBaseViewHolder, RechargeBean> {

    public LiveRechargeHolder(GiftTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RechargeBean item, int position) {

        holder.setText(R.id.tv_recharge_price, String.valueOf(item.getmPrice()));
        holder.setText(R.id.tv_recharge_integer, String.valueOf(item.getmInteger()));

    }

}
