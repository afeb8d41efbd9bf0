/*
 * Shows AnswerBean items with a single view type. The constructor registers layout item_answer
 * with AnswerHolder under TYPE_ANSWER, getTypeOf returns that type for every item, and getItemKey
 * keys each row by the bean's id.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.AnswerHolder;

import app.ui.adapter.MultiTypeAdapter;

public class AnswerAdapter extends MultiTypeAdapter<AnswerBean, XYBaseViewHolder> {

    public static final int TYPE_ANSWER = 0;

    public AnswerAdapter(Context context) {
        super(context);

        registerItemType(TYPE_ANSWER, R.layout.item_answer, AnswerHolder.class);
    }

    @Override
    public int getTypeOf(AnswerBean item) {
        return TYPE_ANSWER;
    }

    @Override
    public String getItemKey(AnswerBean item) {
        return item.getId();
    }
}
