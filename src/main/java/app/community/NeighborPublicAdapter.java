/*
 * Adapter for the media grid of a new post. Each item is either a chosen media entry or the add
 * button, picked by the bean's type value.
 */
package app.community;

import android.content.Context;

import com.dravator.basic.community.R;
import com.dravator.basic.community.holder.NeighborPublicAddHolder;
import com.dravator.basic.community.holder.NeighborPublicMediaHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.NeighborPublicBean;

import app.ui.adapter.MultiTypeAdapter;

public class NeighborPublicAdapter extends MultiTypeAdapter<NeighborPublicBean, XYBaseViewHolder> {
    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_ADD = 1;
    public NeighborPublicAdapter(Context context) {
        super(context);
        // Both types inflate the same layout. They differ only in the holder class that binds it.
        registerItemType(TYPE_MEDIA, R.layout.item_community_public_add, NeighborPublicMediaHolder.class);
        registerItemType(TYPE_ADD, R.layout.item_community_public_add, NeighborPublicAddHolder.class);
    }


    @Override
    public String getItemKey(NeighborPublicBean item) {
        return null;
    }

    @Override
    public int getTypeOf(NeighborPublicBean item) {
        // The bean's type must be 0 or 1 to match a registered type.
        return item.getType();
    }
}
