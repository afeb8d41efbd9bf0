/*
 * Shows LeaderBean items with a single row type. The constructor registers TYPE_NTHH with its
 * layout and holder class, and getTypeOf returns that type for every item.
 */
package app.home.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyleNthhItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LeaderMultiAdapter extends MultiTypeAdapter<LeaderBean,XYBaseViewHolder> {

    public static final int TYPE_NTHH = 1;

    public LeaderMultiAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NTHH, R.layout.item_leader_style_nthh, LeaderStyleNthhItemHolder.class);
    }


    @Override
    public int getTypeOf(LeaderBean leaderBean) {
        return TYPE_NTHH;
    }

    @Override
    public String getItemKey(LeaderBean leaderBean) {
        // Returns null as the key for every item.
        return null;
    }
}
