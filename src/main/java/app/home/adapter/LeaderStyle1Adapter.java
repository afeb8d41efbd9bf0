/*
 * Lists leader entries in a multi-type list that registers a single row layout and holder, so
 * every item is drawn the same way.
 */
package app.home.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle1ItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LeaderStyle1Adapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {
    public static final int ITEM_TYPE_DEFAULT = 1;

    public LeaderStyle1Adapter(Context context) {
        super(context);
        // This registration must happen before binding, since getTypeOf returns only this type.
        registerItemType(ITEM_TYPE_DEFAULT, R.layout.item_leader_style1, LeaderStyle1ItemHolder.class);
    }

    @Override
    public String getItemKey(LeaderBean item) {
        // No item supplies a key.
        return null;
    }

    @Override
    public int getTypeOf(LeaderBean item) {
        return ITEM_TYPE_DEFAULT;
    }
}
