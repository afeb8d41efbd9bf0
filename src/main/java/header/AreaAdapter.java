/*
 * Binds each area channel to an item_select_area row that shows its name and keeps the selection
 * mark hidden.
 */
package header;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

/**
 * Rows of the area picker dialog: one area channel by name.
 */
public class AreaAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public AreaAdapter() {
        super(R.layout.item_select_area);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelBean item) {
        holder.setText(R.id.tv_area_name, item.getName());
        // The mark is hidden on every bind, so a recycled row never keeps a shown mark.
        holder.setGone(R.id.iv_select, true);
    }
}
