/*
 * Binds one fan-ranking row. The first three positions get a medal image and later positions show
 * their rank as text. The row then shows the avatar, a name cut to ten characters, and the item's
 * price as the coin count.
 */
package com.dravator.basic.core.gift.holder;

import android.text.TextUtils;
import android.view.View;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.FansRankBean;

import app.util.GlideImageLoader;

import app.gift2.GiftTypeAdapter;

public class LiveFansRankHolder extends VideoItemBinder<GiftTypeAdapter, XYBaseViewHolder, FansRankBean> {

    public LiveFansRankHolder(GiftTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, FansRankBean item, int position) {

        // Both rank views are hidden first, so a reused row from another position never keeps the
        // medal or the number it showed before.
        holder.setViewVisibility(R.id.iv_fans_icon, View.GONE);
        holder.setViewVisibility(R.id.tv_num, View.GONE);
        if (position == 0) {
            holder.setViewVisibility(R.id.iv_fans_icon, View.VISIBLE);
            holder.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_first);
        } else if (position == 1) {
            holder.setViewVisibility(R.id.iv_fans_icon, View.VISIBLE);
            holder.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_secend);
        } else if (position == 2) {
            holder.setViewVisibility(R.id.iv_fans_icon, View.VISIBLE);
            holder.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_third);

        } else {
            holder.setViewVisibility(R.id.tv_num, View.VISIBLE);
            // position is zero-based, so the fourth row (position 3) shows "4".
            holder.setText(R.id.tv_num, String.valueOf(position+1));
        }


        GlideImageLoader.displayWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_user_head),
                item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        String userName = item.getUserName();
        // Example: a 12-character name becomes its first 10 characters plus "...". Names of 10
        // characters or fewer, and null or empty names, are passed through unchanged.
        if (!TextUtils.isEmpty(item.getUserName()) && item.getUserName().length() > 10) {
            userName = item.getUserName().substring(0, 10) + "...";
        }
        holder.setText(R.id.tv_title, userName);

        holder.setText(R.id.tv_coin_count, String.valueOf(item.getPrice()));

    }

}
