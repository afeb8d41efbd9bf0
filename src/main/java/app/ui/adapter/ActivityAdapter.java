/*
 * Shows one list of activities, either all live or all RFT, through one shared layout. The
 * adapter-wide activityType decides both the view type of every item and the result class each
 * item is cast to for its key. Call setActivityType with TYPE_LIVE or TYPE_RFT before items are
 * bound, and keep every item of the matching class.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityHolder;
import com.dravator.basic.core.holder.ActivityRftHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_LIVE = 1;
    public static final int TYPE_RFT = 2;

    public int activityType;

    public ActivityAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.item_pop_activity, ActivityHolder.class);
        registerItemType(TYPE_RFT, R.layout.item_pop_activity, ActivityRftHolder.class);
    }

    @Override
    public String getItemKey(T item) {
        // The cast follows activityType, not the item itself; any other type value gives a null
        // key.
        if (activityType == TYPE_LIVE) {
            return ((LiveActivityListResult) item).getActivityId();
        }
        else if (activityType == TYPE_RFT) {
            return ((RftActivityListResult) item).getActivityId();
        }
        return null;
    }

    @Override
    public int getTypeOf(T item) {
        // Every item gets the same type, so one list never mixes the two holders.
        return activityType;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

}
