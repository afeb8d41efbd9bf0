/*
 * Holds choice options in a single view type and tracks which option type is selected.
 * setSelectedType stores the type, sets the selected flag on every bean whose choiceType equals
 * it, clears the flag on all others, and redraws the list. If two beans share a choiceType, both
 * end up selected.
 */
package me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ChoiceTypeHolder;

import java.util.List;

import app.ui.adapter.MultiTypeAdapter;

public class ChoiceTypeAdapter extends MultiTypeAdapter<ChoiceTypeBean, XYBaseViewHolder> {

    /**
     * Starts at 0, but no bean is flagged until setSelectedType runs.
     */
    public int selectedType = 0;

    public ChoiceTypeAdapter(Context context) {
        super(context);

        registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
    }

    public ChoiceTypeAdapter(Context context, List<ChoiceTypeBean> choiceTypeBeanList) {
        super(context);
        // The given list's beans are copied into the adapter's own data list.
        getData().addAll(choiceTypeBeanList);
        registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
    }

    @Override
    public String getItemKey(ChoiceTypeBean choiceTypeBean) {
        // No item has a key.
        return null;
    }

    @Override
    public int getTypeOf(ChoiceTypeBean choiceTypeBean) {
        // Every item maps to the one type registered in the constructors.
        return 0;
    }

    @Override
    public void add(ChoiceTypeBean choiceTypeBean) {
        addData(choiceTypeBean);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        for (ChoiceTypeBean choiceTypeBean : getData()) {
            choiceTypeBean.setSelected(choiceTypeBean.getChoiceType() == selectedType);
        }
        notifyDataSetChanged();
    }

    public int getSelectedType() {
        return selectedType;
    }
}
