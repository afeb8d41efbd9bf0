/*
 * Lists leader entries with two row layouts. The item at the start of the data list is drawn with
 * the large layout and every other item with the standard one. The type is chosen by looking the
 * item up in the current data on each call.
 */
package app.home.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle2ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle2MaxItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LeaderStyle2Adapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {
    public static final int ITEM_TYPE_MAX = 0;
    public static final int ITEM_TYPE_OTHER = 1;

    public LeaderStyle2Adapter(Context context) {
        super(context);
        // Both types are registered in the constructor, before any item is bound.
        registerItemType(ITEM_TYPE_MAX, R.layout.item_max_leader_style2, LeaderStyle2MaxItemHolder.class);
        registerItemType(ITEM_TYPE_OTHER, R.layout.item_other_leader_style2, LeaderStyle2ItemHolder.class);
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }

    @Override
    public int getTypeOf(LeaderBean item) {
        // Looks up the item's position by equality in a linear search. For data [A, B, C], A is at
        // 0 and gets ITEM_TYPE_MAX, while B and C get ITEM_TYPE_OTHER.
        if (getData().indexOf(item) == 0){
            return ITEM_TYPE_MAX;
        }else {
            return ITEM_TYPE_OTHER;
        }
    }
}
