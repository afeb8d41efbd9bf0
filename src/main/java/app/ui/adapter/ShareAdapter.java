/*
 * Lists share targets in one of three layouts, all bound by ShareHolder. The layout is chosen by
 * the adapter-wide shareType rather than by the item, so every row uses the same style.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShareHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ShareHelper;

public class ShareAdapter extends MultiTypeAdapter<ShareHelper.ShareItem, XYBaseViewHolder> {

    public static final int TYPE_ITEM = 1;
    public static final int TYPE_POSTER = 2;
    public static final int TYPE_VERTICAL = 3;

    public int shareType;

    public ShareAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ITEM, R.layout.share_item, ShareHolder.class);
        registerItemType(TYPE_POSTER, R.layout.share_poster_item, ShareHolder.class);
        registerItemType(TYPE_VERTICAL, R.layout.share_item_vertical, ShareHolder.class);
    }

    @Override
    public String getItemKey(ShareHelper.ShareItem data) {
        return data.hashCode() + "";
    }

    @Override
    public int getTypeOf(ShareHelper.ShareItem newsItemBean) {
        // Zero, the field's default before setShareType is called, falls back to TYPE_ITEM. Any
        // other value, even one that is not registered, is returned as is.
        if (shareType == 0) {
            return TYPE_ITEM;
        }
        return shareType;
    }

    /**
     * The field is read at each type lookup, so only lookups made after this call see the new
     * style.
     */
    public void setShareType(int type) {
        this.shareType = type;
    }

}
