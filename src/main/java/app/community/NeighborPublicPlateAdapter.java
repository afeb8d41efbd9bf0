/*
 * Adapter for choosing the board of a new post. It shows each channel bean in one plate layout,
 * bound by NeighborPublicPlateHolder.
 */
package app.community;

import android.content.Context;

import com.dravator.basic.community.R;
import com.dravator.basic.community.holder.NeighborPublicPlateHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import app.ui.adapter.MultiTypeAdapter;

public class NeighborPublicPlateAdapter extends MultiTypeAdapter<CommunityChannelBean, XYBaseViewHolder> {
    public static final int TYPE_PLATE = 0;

    public NeighborPublicPlateAdapter(Context context) {
        super(context);
        registerItemType(TYPE_PLATE, R.layout.item_public_plate, NeighborPublicPlateHolder.class);
    }

    @Override
    public String getItemKey(CommunityChannelBean item) {
        // There is no key for channel items.
        return null;
    }

    @Override
    public int getTypeOf(CommunityChannelBean item) {
        // Every item uses the single plate type.
        return TYPE_PLATE;
    }
}
