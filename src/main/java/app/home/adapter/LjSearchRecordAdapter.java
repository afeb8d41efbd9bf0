/*
 * Lists search-history strings in their own record row layout, writing each item as it is into the
 * name view.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class LjSearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LjSearchRecordAdapter() {
        super(R.layout.list_item_lj_search_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }

}
