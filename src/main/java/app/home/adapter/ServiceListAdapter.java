/*
 * Lists ServiceGroupBean groups through MultiTypeAdapter with a single group row type, bound by
 * ServiceListHolder. It also carries an expanded flag that other code can read and set.
 */
package app.home.adapter;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceListHolder;

public class ServiceListAdapter extends MultiTypeAdapter<ServiceGroupBean, XYBaseViewHolder> {

    public static final int TYPE_GROUP = 0;

    public boolean expanded = false;

    public ServiceListAdapter(Context ctx) {
        super(ctx);

        registerItemType(TYPE_GROUP, R.layout.service_list_item, ServiceListHolder.class);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Stores the flag only. No rows are rebound here, so callers must refresh the list themselves
     * if any row depends on the flag.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getTypeOf(ServiceGroupBean item) {
        return TYPE_GROUP;
    }

    @Override
    public String getItemKey(ServiceGroupBean item) {
        return null;
    }
}
