/*
 * Shows each search entry's title as plain text in an item_entry row.
 */
package app.search2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.search.SearchEntryResponse;
import com.dravator.basic.main.R;

public class EntrySearchAdapter extends BaseQuickAdapter<SearchEntryResponse.EntryBean.EntryListBean, BaseViewHolder> {
    public EntrySearchAdapter() {
        super(R.layout.item_entry);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder baseViewHolder, SearchEntryResponse.EntryBean.EntryListBean entryListBean) {
        // Unlike the sibling search adapters, this one keeps no keyword, so titles are never
        // highlighted.
        baseViewHolder.setText(R.id.tv_name, entryListBean.getTitle());
    }
}
