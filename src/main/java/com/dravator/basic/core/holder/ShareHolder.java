/*
 * Binds one share option by setting its icon resource and label text from a ShareHelper.ShareItem.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ShareHelper;

import app.ui.adapter.ShareAdapter;

public class ShareHolder extends VideoItemBinder<ShareAdapter, XYBaseViewHolder, ShareHelper.ShareItem> {

    public ShareHolder(ShareAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShareHelper.ShareItem itemBean, int position) {
        ImageView shareIcon = holder.getView(R.id.share_icon);
        shareIcon.setImageResource(itemBean.getIconRes());
        holder.setText(R.id.share_name, itemBean.getLabelText());
    }
}
