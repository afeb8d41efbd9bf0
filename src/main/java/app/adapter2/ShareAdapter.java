/*
 * Lists share-menu entries as one row kind, SHARE_ITEM_TYPE, bound by SelectImgHolder with the
 * share layout, and keys each cached binder by the entry's name.
 */
package app.adapter2;

import android.content.Context;

import app.share.ShareMenu.ShareItem;
import app.viewholder.CommonViewHolder;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.SelectImgHolder;

public class ShareAdapter extends MultiItemRecyclerAdapter<ShareItem, CommonViewHolder> {

    public static final int SHARE_ITEM_TYPE = 1;


    public ShareAdapter(Context context) {
        super(context);

        registerItemType(
                SHARE_ITEM_TYPE, R.layout.rmcb_share_item2, SelectImgHolder.class);
    }

    @Override
    public String getKey(ShareItem item) {
        // The name is the binder cache key, so names should be distinct per item.
        return item.getName();
    }

    @Override
    public int getItemType(ShareItem item) {
        // Every item maps to the one registered type, so getLayoutId never falls back to 0 here.
        return SHARE_ITEM_TYPE;
    }


}
