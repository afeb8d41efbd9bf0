/*
 * A single-layout adapter that lists streets as addable entries. Each name is shown with a plus
 * sign in front.
 */
package app.community;

import android.content.Context;

import com.dravator.basic.community.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.StreetBean;

import app.ui.adapter.BaseQuickMultiAdapter;

public class StreetAdapter extends BaseQuickMultiAdapter<StreetBean, XYBaseViewHolder> {
    public StreetAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_street;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, StreetBean item) {
        // The prefix is a full-width plus sign, followed right away by the street name.
        helper.setText(R.id.tv_name,"＋" + item.getName());
    }
}
