/*
 * Shows QaDetailBean entries as a single-type list on MultiTypeAdapter. The constructor registers
 * TYPE_LIST with its layout and PoliticListItemHolder, and every item maps to that type.
 */
package app.politics.ui;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.politics.QaDetailBean;
import com.dravator.module_politics.R;
import com.dravator.module_politics.holder.PoliticListItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class PoliticListAdapter extends MultiTypeAdapter<QaDetailBean, XYBaseViewHolder> {

    public static final int TYPE_LIST = 1;

    public PoliticListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIST, R.layout.item_politic_detail_list, PoliticListItemHolder.class);
    }

    @Override
    public int getTypeOf(QaDetailBean data) {
        return TYPE_LIST;
    }

    @Override
    public String getItemKey(QaDetailBean data) {
        // Each item's key is its id, unlike the attachment adapter, which gives none.
        return data.getId();
    }
}
