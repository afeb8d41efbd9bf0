/*
 * Lists ServiceBean entries through MultiTypeAdapter with one registered type: the service child
 * row, bound by ServiceItemHolder.
 */
package app.home.adapter;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceItemHolder;

public class ServiceChildAdapter extends MultiTypeAdapter<ServiceBean, XYBaseViewHolder> {

    public static final int TYPE_CHILD = 0;

    public ServiceChildAdapter(Context ctx) {
        super(ctx);

        registerItemType(TYPE_CHILD, R.layout.service_list_child_item, ServiceItemHolder.class);
    }

    /**
     * Every item maps to TYPE_CHILD, the only type registered in the constructor, and getItemKey
     * gives no key for any item.
     */
    @Override
    public int getTypeOf(ServiceBean item) {
        return TYPE_CHILD;
    }

    @Override
    public String getItemKey(ServiceBean item) {
        return null;
    }
}
