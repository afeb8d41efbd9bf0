/*
 * Shows programs in a multi-type list that registers a single row type: a left-image layout bound
 * by AllProgramHolder. Each item is keyed by its id and always maps to ITEM_TYPE.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.AllProgramHolder;

import app.ui.adapter.MultiTypeAdapter;

public class ProgramAdapter extends MultiTypeAdapter<ProgramBean, XYBaseViewHolder> {
    public static final int ITEM_TYPE = 1;

    public ProgramAdapter(Context context) {
        super(context);
        registerItemType(ITEM_TYPE, R.layout.news_item_one_photo_left, AllProgramHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean data) {
        return data.getId();
    }

    @Override
    public int getTypeOf(ProgramBean data) {
        return ITEM_TYPE;
    }

}
