/*
 * Binds one share-menu entry to a row by setting its icon resource and rendering its name through
 * the holder's HTML text setter.
 */
package com.dravator.rmcb.core.holder;

import android.widget.ImageView;

import app.adapter2.ShareAdapter;
import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import com.dravator.rmcb.R;

public class SelectImgHolder extends ItemBinder<ShareAdapter, CommonViewHolder, app.share.ShareMenu.ShareItem> {

    /**
     * Reassigned on each bind to the icon view of the row being bound.
     */
    private ImageView ivSelect;

    public SelectImgHolder(ShareAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, app.share.ShareMenu.ShareItem itemData, int position) {
        ivSelect = (ImageView) holder.getView(R.id.share_icon);
        ivSelect.setImageResource(itemData.getIconRes());
        holder.setHtmlText(R.id.share_name, itemData.getName());
    }

}
