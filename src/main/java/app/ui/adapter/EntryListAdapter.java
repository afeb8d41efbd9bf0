/*
 * Lists entry details with a single view type. Each entry's cached binder is keyed by its entry
 * code, so entries with the same code share one binder. The expanded flag is only stored and read
 * through its getter and setter.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsEntryListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class EntryListAdapter extends MultiTypeAdapter<CloudEntryDetailResult, XYBaseViewHolder> {

    public static final int TYPE_ENTRY = 1;

    public boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public EntryListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ENTRY, R.layout.news_item_entry, NewsEntryListHolder.class);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String getItemKey(CloudEntryDetailResult item) {
        return item.getEntryCode();
    }

    @Override
    public int getTypeOf(CloudEntryDetailResult item) {
        return TYPE_ENTRY;
    }

}
