/*
 * Shows QA entries and content entries in one list, picking each row's type from the item's
 * runtime class. The constructor registers TYPE_QA and TYPE_CONTENT, each with its own layout and
 * holder class. The expanded flag is only stored and exposed here.
 */
package app.politics.ui;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.politics.PoliticContentBean;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.module_politics.R;
import com.dravator.module_politics.holder.PoliticContentVH;
import com.dravator.module_politics.holder.PoliticQaVH;

import app.ui.adapter.MultiTypeAdapter;

public class PoliticMixedAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_QA = 1;
    public static final int TYPE_CONTENT = 2;

    /**
     * Set and read only through the accessors below; nothing else in this class uses it.
     */
    public boolean expanded;

    public PoliticMixedAdapter(Context context) {
        super(context);
        registerItemType(TYPE_QA, R.layout.item_politic_qa, PoliticQaVH.class);
        registerItemType(TYPE_CONTENT, R.layout.item_politic_content, PoliticContentVH.class);
    }

    @Override
    public int getTypeOf(T data) {
        // An item that is neither a QaBean nor a PoliticContentBean keeps the value 0.
        int type = 0;
        if (data instanceof QaBean) {
            type = TYPE_QA;
        } else if (data instanceof PoliticContentBean) {
            type = TYPE_CONTENT;
        }
        return type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String getItemKey(T data) {
        // No key is supplied for any item, whichever type it is.
        return null;
    }
}
