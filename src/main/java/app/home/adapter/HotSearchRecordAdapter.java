/*
 * Lists search-history strings, writing each item unchanged into the name view of the record row
 * layout, using BaseQuickAdapter's single-layout binding.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class HotSearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchRecordAdapter() {
        super(R.layout.list_item_hot_search_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }

}
