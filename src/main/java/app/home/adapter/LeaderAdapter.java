/*
 * Lists LeaderBean items with two registered row types. The item at the head of the data list uses
 * the large leader layout, and all others use the regular layout. LeaderItemHolder binds both.
 */
package app.home.adapter;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderItemHolder;

public class LeaderAdapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {

    public static final int TYPE_MAX_LEADER = 0;
    public static final int TYPE_OTHER_LEADER = 1;

    public LeaderAdapter(Context ctx) {
        super(ctx);

        registerItemType(TYPE_MAX_LEADER, R.layout.item_max_leader, LeaderItemHolder.class);
        registerItemType(TYPE_OTHER_LEADER, R.layout.item_other_leader, LeaderItemHolder.class);
    }

    @Override
    public int getTypeOf(LeaderBean item) {
        // indexOf matches by equality, so any item equal to the first one also gets the large
        // layout.
        if(getData().indexOf(item) == 0) {
            return TYPE_MAX_LEADER;
        }
        return TYPE_OTHER_LEADER;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
