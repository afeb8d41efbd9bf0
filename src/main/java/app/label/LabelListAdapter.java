/*
 * Adapts label items into a list with a single row type: every label is shown with the
 * item_label_list layout bound by ShieldLabelItemHolder, and each row is keyed by its label text.
 */
package app.label;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.ShieldLabelItemHolder;

import app.ui.adapter.MultiTypeAdapter;

public class LabelListAdapter extends MultiTypeAdapter<LabelBean, XYBaseViewHolder> {

    public LabelListAdapter(Context context) {
        super(context);
        registerItemType(1, R.layout.item_label_list, ShieldLabelItemHolder.class);
    }

    /**
     * The label text is the key, so two items with the same label text produce the same key.
     */
    @Override
    public String getItemKey(LabelBean labelBean) {
        return labelBean.getLabel();
    }

    @Override
    public int getTypeOf(LabelBean labelBean) {
        return 1;
    }
}
