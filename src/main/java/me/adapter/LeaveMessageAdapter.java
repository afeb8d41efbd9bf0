/*
 * Shows LeaveMessageBean items with a single view type. The constructor registers layout
 * item_leave_message with LeaveMessageHolder under TYPE_MESSAGE, getTypeOf returns that type for
 * every item, and getItemKey keys each row by the bean's id.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.LeaveMessageHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LeaveMessageAdapter extends MultiTypeAdapter<LeaveMessageBean, XYBaseViewHolder> {

    public static final int TYPE_MESSAGE = 0;

    public LeaveMessageAdapter(Context context) {
        super(context);

        registerItemType(TYPE_MESSAGE, R.layout.item_leave_message, LeaveMessageHolder.class);
    }

    @Override
    public int getTypeOf(LeaveMessageBean item) {
        return TYPE_MESSAGE;
    }

    @Override
    public String getItemKey(LeaveMessageBean item) {
        return item.getId();
    }
}
