/*
 * A single-layout adapter for the user's own streets. In selection mode each name is prefixed with
 * a cross mark.
 */
package app.community;

import android.content.Context;

import com.dravator.basic.community.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.StreetBean;

import app.ui.adapter.BaseQuickMultiAdapter;

public class StreetSelectAdapter extends BaseQuickMultiAdapter<StreetBean, XYBaseViewHolder> {

    /**
     * While this is true, rows show the cross prefix. It starts false.
     */
    public boolean selected;

    public StreetSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_street;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, StreetBean item) {
        // For example, "Main St" shows as "×Main St" when selected is true and as "Main St"
        // otherwise.
        helper.setText(R.id.tv_name, (selected ? "×" : "") + item.getName());
    }

    /**
     * Every row is rebound so the prefix shows or goes away at once.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
