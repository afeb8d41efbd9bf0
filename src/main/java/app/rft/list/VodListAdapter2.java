/*
 * Lists program beans as on-demand rows in one style, with the same type for every item and each
 * row keyed by its program id.
 */
package app.rft.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodListHolder;

import app.ui.adapter.MultiTypeAdapter;

public class VodListAdapter2 extends MultiTypeAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_VOD = 1;

    public VodListAdapter2(Context context) {
        super(context);
        registerItemType(TYPE_VOD, R.layout.rft_vod_list_item, RftVodListHolder.class);
    }

    @Override
    public int getTypeOf(ProgramBean item) {
        // Constant type, bound in the constructor to the VOD list layout and holder.
        return TYPE_VOD;
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }
}
