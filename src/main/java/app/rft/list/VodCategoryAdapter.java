/*
 * Lists on-demand categories in one row style with no item keys, and stores a selected position
 * that its getter exposes.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodCategoryHolder;

import app.ui.adapter.MultiTypeAdapter;

public class VodCategoryAdapter extends MultiTypeAdapter<VodCategoryListResult, XYBaseViewHolder> {

    public static final int TYPE_CATEGORY = 1;

    public int selectedPosition;

    public VodCategoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CATEGORY, R.layout.item_vod_category, RftVodCategoryHolder.class);
    }

    @Override
    public int getTypeOf(VodCategoryListResult item) {
        return TYPE_CATEGORY;
    }

    @Override
    public String getItemKey(VodCategoryListResult item) {
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index and notifies no rows, so the caller must refresh any rows that
        // need to restyle.
        this.selectedPosition = selectedPosition;
    }
}
