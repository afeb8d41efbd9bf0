package area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

import app.header.IndexedLabel;

/**
 * Entries of the area header's shortcut row: an icon (the label's index is its drawable) and a name.
 */
public class AreaAdapter extends BaseQuickAdapter<IndexedLabel, BaseViewHolder> {

    public AreaAdapter() {
        super(R.layout.item_eerduosi_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexedLabel item) {
        holder.setImageResource(R.id.iv_icon, item.getIndex());
        holder.setText(R.id.tv_name, item.getLabel());
    }
}
