/*
 * Lists search history strings in one row layout. Every item is type 0 and has a null key.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiSearchItemHolder;

public class SearchHistoryAdapter extends MultiTypeAdapter<String, XYBaseViewHolder> {

    public static final int TYPE_HISTORY = 0;

    public SearchHistoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_HISTORY, R.layout.serach_history_item, PaiSearchItemHolder.class);
    }

    /**
     * Returns 0, the same value as TYPE_HISTORY, for every string.
     */
    @Override
    public int getTypeOf(String item) {
        return 0;
    }

    @Override
    public String getItemKey(String item) {
        return null;
    }
}
