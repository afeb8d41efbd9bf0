/*
 * Lists activity results in one row style: every item maps to the single type that the constructor
 * binds to the popup activity layout and holder, and no item supplies a key.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftActivityHolder;

import app.ui.adapter.MultiTypeAdapter;

public class ActivityListAdapter extends MultiTypeAdapter<RftActivityListResult, XYBaseViewHolder> {

    public static final int TYPE_ACTIVITY = 1;

    public ActivityListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ACTIVITY, R.layout.item_pop_activity, RftActivityHolder.class);
    }

    @Override
    public int getTypeOf(RftActivityListResult item) {
        // Every item gets this one type, so adding another row style needs a new registration and
        // a branch here.
        return TYPE_ACTIVITY;
    }

    @Override
    public String getItemKey(RftActivityListResult item) {
        // Null for every item, so no item offers its own key to the base adapter.
        return null;
    }


}
