/*
 * Lists won prizes with an image, code and name, win time and lottery name. For each row it
 * decides whether a tip and a phone-binding button are shown.
 */
package me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.me.R;

public class PrizeListAdapter extends BaseQuickAdapter<PrizeListData, BaseViewHolder> {
    public PrizeListAdapter() {
        super(R.layout.recycler_item_prize_list);
        // Registering these ids routes taps on the bind button and on both containers to the
        // adapter's item-child click callback.
        addChildClickViewIds(R.id.tv_bind, R.id.cl_prize_container, R.id.ll_activity_container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PrizeListData prizeListData) {
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(prizeListData.getImgPath()).into(ivIcon);
        // Code and name are joined by a full-width colon, for example "A1：Mug".
        baseViewHolder.setText(R.id.tv_name, prizeListData.getItemCode() + "：" + prizeListData.getObjName());
        baseViewHolder.setText(R.id.tv_time, prizeListData.getCreateTime());
        baseViewHolder.setText(R.id.tv_title, prizeListData.getLotteryName());
        // An expired prize shows the expiry tip and hides the bind button, whatever its phone
        // value.
        if (prizeListData.isExpire()) {
            baseViewHolder.setText(R.id.tv_tip, R.string.prize_already_expire);
            baseViewHolder.setGone(R.id.tv_tip, false);
            baseViewHolder.setGone(R.id.tv_bind, true);
        } else {
            baseViewHolder.setText(R.id.tv_tip, R.string.unbind_phone_cant_shop);
            // For a prize that has not expired, the tip and the bind button appear only when no
            // phone is set; setGone(id, true) hides a view.
            boolean emptyPhone = TextUtils.isEmpty(prizeListData.getPhone());
            baseViewHolder.setGone(R.id.tv_tip, !emptyPhone);
            baseViewHolder.setGone(R.id.tv_bind, !emptyPhone);
        }
    }
}
