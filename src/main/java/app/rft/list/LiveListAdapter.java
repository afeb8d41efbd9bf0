/*
 * Lists live channel beans in one row style, each keyed by its id. The type returned for every
 * item is the one the constructor registers with the live item layout and holder.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftLiveHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LiveListAdapter extends MultiTypeAdapter<RTFLiveBean, XYBaseViewHolder> {

    /**
     * 直播
     */
    public static final int TYPE_LIVE = 1;

    public LiveListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.rft_live_item, RftLiveHolder.class);
    }

    @Override
    public int getTypeOf(RTFLiveBean item) {
        return TYPE_LIVE;
    }

    @Override
    public String getItemKey(RTFLiveBean item) {
        // Rows are keyed by id, so two beans with equal ids give equal keys.
        return item.getId();
    }


}
