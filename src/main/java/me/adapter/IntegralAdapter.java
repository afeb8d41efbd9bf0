/*
 * Shows a mixed list of integral details and integral tasks. The constructor registers a layout
 * and holder for each of the two types, and getTypeOf picks the type from the item's runtime
 * class.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.IntegralHolder;
import com.dravator.basic.me.holder.IntegralTaskHolder;

import app.ui.adapter.MultiTypeAdapter;

public class IntegralAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_TASK = 1;

    public IntegralAdapter(Context context) {
        super(context);
        registerItemType(TYPE_DETAIL, R.layout.item_integral_detail, IntegralHolder.class);
        registerItemType(TYPE_TASK, R.layout.item_integral_task, IntegralTaskHolder.class);
    }

    @Override
    public int getTypeOf(T item) {
        if (item instanceof IntegralDetailResponse) {
            return TYPE_DETAIL;
        } else if (item instanceof IntegralTaskBean) {
            return TYPE_TASK;
        }
        // Items of any other class fall back to the detail layout and holder.
        return TYPE_DETAIL;
    }

    @Override
    public String getItemKey(T item) {
        // Every item gets the same empty key, whatever its type.
        return "";
    }
}
